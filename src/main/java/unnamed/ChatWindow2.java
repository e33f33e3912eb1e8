package unnamed;

/**
 * A chat window: the session it belongs to, the channel it shows and its members.
 */
public abstract class ChatWindow2 {

    public abstract Session2 getContext();

    public abstract int getMemberCount();

    public abstract CacheEntry getCurrentChannel();

    /**
     * Returns the channel this window is attached to.
     */
    public abstract ChannelEvent findAttachment();
}
