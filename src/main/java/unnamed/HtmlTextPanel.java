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
}
