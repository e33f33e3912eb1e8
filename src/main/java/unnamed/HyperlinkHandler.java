package unnamed;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

//class
final class HyperlinkHandler implements HyperlinkListener {
    private UrlHandler handler;

    HyperlinkHandler(UrlHandler handler) {
        this.handler = handler;
    }

    //method
    public final void hyperlinkUpdate(HyperlinkEvent event) {
        URL url;
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            if ((url = event.getURL()) != null) this.handler.handleUrl(url.toString());
    }
}
