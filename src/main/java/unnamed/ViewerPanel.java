package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Check box list with buttons moving the selected items up and down. */
public final class ViewerPanel extends JPanel
{
    CheckBoxList list;


    public ViewerPanel(Object[] items)
    {
        super(new BorderLayout(5, 0));
        list = new CheckBoxList(items);
        list.addMouseListener(new MouseHandler(this));

        JButton upButton = new JButton(Messages.getText(StringDecoder.decode("")));
        upButton.addActionListener(new ClickHandler2(this));
        JButton downButton = new JButton(Messages.getText(StringDecoder.decode("")));
        downButton.addActionListener(new ClickHandler3(this));

        JPanel buttonPanel = new JPanel(new GridLayout(2, 1, 0, 5));
        buttonPanel.add(upButton);
        buttonPanel.add(downButton);
        JPanel buttonColumn = new JPanel(new BorderLayout());
        buttonColumn.add(buttonPanel, BorderLayout.NORTH);

        add(PanelFactory.createScrollPane(list), BorderLayout.CENTER);
        add(buttonColumn, BorderLayout.EAST);
    }
}
