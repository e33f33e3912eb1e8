package unnamed;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A window of its own opened from a connection tab; every open one is kept so that a new look or a repaint reaches it.
 */
public class MainWindow extends EscapeClosableFrame {
    private static final List instances = new ArrayList();
    private static MainWindow instance;
    private static final Map windows = new HashMap();
    private AppContext context;
    MainFrame frame;
    private boolean restoring;
    private final JLabel[] fields = { new JLabel(), new JLabel(), new JLabel() };

    public MainWindow() {
        super();
        synchronized (instances) {
            instances.add(this);
        }
    }

    @Override
    public void dispose() {
        synchronized (instances) {
            instances.remove(this);
            windows.values().remove(this);
        }
        super.dispose();
    }

    public static MainWindow[] getInstances() {
        synchronized (instances) {
            return (MainWindow[]) instances.toArray(new MainWindow[instances.size()]);
        }
    }

    /** The application's own window, made anew when there is none or it was closed */
    public static MainWindow getInstance() {
        synchronized (instances) {
            if (instance == null || !instances.contains(instance))
                instance = new MainWindow();
            return instance;
        }
    }

    /** The window of the connection tab, made anew when it has none or it was closed */
    public static MainWindow getInstance(AppContext context) {
        synchronized (instances) {
            MainWindow window = (MainWindow) windows.get(context);
            if (window == null || !instances.contains(window)) {
                window = new MainWindow();
                window.context = context;
                window.frame = context.getWorld();
                windows.put(context, window);
            }
            return window;
        }
    }

    public void setBackupMode() {
        restoring = false;
    }

    public void setRestoreMode() {
        restoring = true;
    }

    /** Asks for the file and backs the tab's settings up to it or restores them from it, and keeps them in the tab's settings file */
    public void showDialog() {
        JFileChooser chooser = new JFileChooser();
        int answer = restoring ? chooser.showOpenDialog(this) : chooser.showSaveDialog(this);
        if (answer != JFileChooser.APPROVE_OPTION)
            return;
        try {
            if (restoring) {
                restore(context.getSettingsView(), chooser.getSelectedFile());
                context.getSettingsView().saveToFile();
            } else
                backup(context.getSettingsView(), chooser.getSelectedFile());
        } catch (IOException e) {
            Log2.logError(StringDecoder.decode("") + chooser.getSelectedFile(), e);
        }
    }

    /** Writes every one of the settings to the file, as properties whose escapes keep line breaks and edge spaces */
    static void backup(Command settings, File file) throws IOException {
        Properties values = new Properties();
        String[] names = settings.keyNames();
        for (int i = 0; i < names.length; i++)
            if (settings.getProperty(names[i]) != null)
                values.setProperty(names[i], settings.getProperty(names[i]));
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            values.store(out, null);
        } finally {
            out.close();
        }
    }

    static void restore(Command settings, File file) throws IOException {
        Properties values = new Properties();
        Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            values.load(in);
        } finally {
            in.close();
        }
        for (Iterator i = values.stringPropertyNames().iterator(); i.hasNext();) {
            String name = (String) i.next();
            settings.setProperty(name, values.getProperty(name));
        }
    }

    /** Shows the files of the tab's folder, the chosen one to open in the tab's view */
    public void chooseFile() {
        SaveAsHandler chooser = new SaveAsHandler(this);
        File[] files = context.getFolder().listFiles();
        chooser.replaceFiles(files == null ? new File[0] : files);
        chooser.loadFiles();
        chooser.setPreferredSize(new Dimension(400, 300));
        chooser.showPopup(null);
    }

    /** Makes the window show its three detail lines */
    public void showDetails() {
        JPanel lines = new JPanel(new GridLayout(0, 1));
        for (int i = 0; i < fields.length; i++)
            lines.add(fields[i]);
        getContentPane().removeAll();
        getContentPane().add(lines);
    }

    public void updateFields(String first, String second, String third) {
        fields[0].setText(first);
        fields[1].setText(second);
        fields[2].setText(third);
    }

    public void showWindow() {
        prepare();
        setVisible(true);
        toFront();
    }

    /** Restores the window from the task bar and gives it a size and place before it is shown */
    public void prepare() {
        if ((getExtendedState() & Frame.ICONIFIED) != 0)
            setExtendedState(getExtendedState() & ~Frame.ICONIFIED);
        if (!isVisible()) {
            if (getWidth() == 0 || getHeight() == 0)
                pack();
            setLocationRelativeTo(null);
        }
    }

    public void showAbout() {
        prepare();
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new AboutDialog(MainWindow.this).setVisible(true);
            }
        });
    }
}
