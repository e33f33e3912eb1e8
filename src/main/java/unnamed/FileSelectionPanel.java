package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Popup panel showing files as cells; a click on a cell chooses its file.
 */
public abstract class FileSelectionPanel extends JPanel {
    static final Border plainBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
    static final Border selectedBorder = BorderFactory.createLineBorder(SystemColor.textHighlight, 2);

    private File[] files;
    private int cellSize;
    private JPanel cellPanel;
    private JWindow window;

    FileSelectionPanel(File[] files, int cellSize) {
        super(new BorderLayout());
        this.files = files;
        this.cellSize = cellSize;
        JButton closeButton = new JButton(UIManager.getIcon("InternalFrame.closeIcon"));
        closeButton.setFocusable(false);
        closeButton.addActionListener(new CloseListener2(this));
        JPanel top = new JPanel(new BorderLayout());
        top.add(closeButton, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        cellPanel = new JPanel(new WrapFlowLayout());
        add(PanelFactory.createScrollPane(cellPanel), BorderLayout.CENTER);
        new TaskThread(this, getClass().getName()).start();
    }

    FileSelectionPanel() {
        this(new File[0], 24);
    }

    public abstract void onFileChosen(String path);

    public final void replaceFiles(File[] files) {
        this.files = files;
    }

    /**
     * Creates a cell for each file and shows the cells in place of the former ones.
     */
    public final void loadFiles() {
        final ArrayList cells = new ArrayList();
        HighlightMouseListener listener = new HighlightMouseListener(this);
        for (int i = 0; i < files.length; i++) {
            FileCell cell = new FileCell(files[i], cellSize);
            cell.setBorder(plainBorder);
            cell.addMouseListener(listener);
            cells.add(cell);
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                cellPanel.removeAll();
                for (int i = 0; i < cells.size(); i++)
                    cellPanel.add((FileCell)cells.get(i));
                ComponentSizer.revalidateAndRepaint(cellPanel);
            }
        });
    }

    /**
     * Shows this panel in a window at the event's location, or in the middle of the screen without an event.
     */
    public final void showPopup(MouseEvent event) {
        disposeWindow();
        Component source = event == null ? null : event.getComponent();
        window = new JWindow(source == null ? null : SwingUtilities.getWindowAncestor(source));
        window.getContentPane().add(this);
        window.pack();
        if (event == null)
            window.setLocationRelativeTo(null);
        else
            window.setLocation(event.getLocationOnScreen());
        window.setVisible(true);
    }

    public void close() {
        disposeWindow();
    }

    private void disposeWindow() {
        if (window != null) {
            window.dispose();
            window.getContentPane().remove(this);
            window = null;
        }
    }
}
