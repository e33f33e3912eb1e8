package unnamed;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import org.xhtmlrenderer.simple.extend.XhtmlNamespaceHandler;

/**
 * HTML pane whose scroll pane shows its text as XHTML, with the images the text names.
 */
class HtmlTextPanel extends JEditorPane
{
    private final ReaderPanel reader = new ReaderPanel(this, new ImageUserAgent2());

    HtmlTextPanel()
    {
        setEditorKit(new HtmlEditorOwner(0));
        setEditable(false);
        setOpaque(false);
    }

    private JScrollPane scrollPane;

    /** The scroll pane the panel's XHTML view is shown in, made the first time it is asked for */
    final JScrollPane getScrollPane()
    {
        if (scrollPane == null)
        {
            scrollPane = new JScrollPane(reader);
            if (isPreferredSizeSet())
                scrollPane.setPreferredSize(getPreferredSize());
        }
        return scrollPane;
    }

    @Override
    public void setText(String text)
    {
        super.setText(text);
        try
        {
            reader.setDocumentFromString(text, null, new XhtmlNamespaceHandler());
        }
        catch (RuntimeException e)
        {
            Log2.logError(text, e);
        }
    }
}
