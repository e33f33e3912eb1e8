package unnamed;

import java.io.IOException;

final class DocumentView extends HtmlTextPanel
{
    DocumentView()
    {
        addHyperlinkListener(new HyperlinkHandler(new DelegatingNameFilter(this, 0)));
    }

    final boolean handleUrl(String url)
    {
        try
        {
            setPage(url);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
