package unnamed;

final class ModeToggleAdapter extends ExpiringMap
{
    private ChannelEvent owner;
    
    ModeToggleAdapter(final ChannelEvent owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onChanged(final CacheEntry cacheEntry, final boolean b) {
        if (b) {
            this.owner.setState(cacheEntry, SessionState.ACTIVE);
        }
        else {
            this.owner.setState(cacheEntry, SessionState.INACTIVE);
        }
    }
}
