package unnamed;

import java.io.IOException;

/**
 * A call to the session's item service; a fault in its reply is thrown as a {@link LibraryError}.
 */
public final class ImapRequest {

    private final SoapRequest request;

    ImapRequest(String targetUrl, String content) {
        request = new SoapRequest(targetUrl);
        request.setContent(content);
    }

    public final ParserBase execute(CacheCallback log) throws IOException {
        ParserBase reply = request.execute(log);
        reply.processAll();
        return reply;
    }

    public final ParserBase fetch(CacheCallback log) throws IOException {
        return execute(log);
    }
}
