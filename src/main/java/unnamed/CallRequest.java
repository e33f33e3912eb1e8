package unnamed;

/**
 * A call invitation a chat window sends over its channel: the request line and its headers.
 */
public final class CallRequest {
  private final String requestLine;
  private final CallHeaders headers = new CallHeaders();

  public CallRequest(String requestLine) {
    this.requestLine = requestLine;
  }

  public final CallHeaders getHeaders() {
    return headers;
  }

  public final String toString() {
    return requestLine + "\r\n" + headers + "\r\n";
  }
}
