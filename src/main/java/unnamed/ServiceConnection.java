package unnamed;

/**
 * <p>
 * Service socket owned by a ServiceSession; shifts its port by 1000 when the
 * corresponding setting is enabled.
 */
final class ServiceConnection extends ServiceSocketBase
{
    private boolean useOffset;
    private ServiceSession owner;

    ServiceConnection(ServiceSession owner, MessageRouter messageRouter, String applicationId, String applicationVersion, int port)
    {
        super(messageRouter, applicationId, applicationVersion, port);
        this.owner = owner;
        if (this.owner.appContext == null)
        {
            throw new NullPointerException(StringDecoder.decode("") + this.owner.disposed);
        }
        if (this.owner.appContext.getSettingsView() == null)
        {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.useOffset = this.owner.appContext.getSettingsView().getBoolean(StringDecoder.decode(""));
    }

    @Override
    public final int getSessionCount()
    {
        return owner.getSessionCount();
    }

    @Override
    public final CacheCallback getServiceInfo()
    {
        return owner.appContext.getCacheCallback(StringDecoder.decode("") + serviceName);
    }

    @Override
    public final void closeAndRetire()
    {

        super.closeAndRetire();
        if (!owner.disposed && !owner.router.isRunning())
        {
            owner.log(StringDecoder.decode(""));
            owner.release();
        }
    }

    @Override
    public final int getPort()
    {
        if (useOffset)
        {
            return super.getPort() + 1000;
        }
        else
        {
            return super.getPort();
        }
    }
}
