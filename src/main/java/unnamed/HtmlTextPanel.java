package unnamed;

import javax.swing.JEditorPane;

class HtmlTextPanel extends JEditorPane
{
    HtmlTextPanel()
    {
        setEditorKit(new HtmlEditorOwner(0));
        setEditable(false);
        setOpaque(false);
    }

    private javax.swing.JScrollPane scrollPane;

    /** The scroll pane the panel is shown in, made the first time it is asked for */
    final javax.swing.JScrollPane getScrollPane()
    {
        if (scrollPane == null)
            scrollPane = new javax.swing.JScrollPane(this);
        return scrollPane;
    }
}
