package unnamed;

final class ResolveThread extends Thread
{
    private String input;
    private Client callback;

    ResolveThread(String input, Client callback)
    {
        this.input = input;
        this.callback = callback;
    }

    public final void run()
    {
        String message = UrlEncoder.encode(input);
        callback.printMessage(StringDecoder.decode("") + message);
    }
}
