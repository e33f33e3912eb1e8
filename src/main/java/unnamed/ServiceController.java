package unnamed;

import java.util.UUID;

/**
 * Keeps a session's direct link to a contact's service socket: its task connects the link, and when the connection
 * fails the task has the controller connect again after a pause, until the controller or its session is stopped.
 */
public final class ServiceController
{
    static Session3 client;

    boolean disposed;

    final ScheduledTask stopTask;

    private final ServiceSession session;

    private ServerAddress target;

    public ServiceController(final ServiceSession session, ServerAddress target)
    {
        this.session = session;
        this.target = target;
        session.controller = this;
        stopTask = new ScheduledTask(0)
        {
            protected void execute()
            {
                session.router.getSessionState().disconnectAll();
            }
        };
        connect();
    }

    final int getTimeout()
    {
        return ServiceThread.TIMEOUT;
    }

    /** Connects again after a pause, to the given address or else to the last one */
    final void restart(final ServerAddress address)
    {
        ThreadUtils.startThread(session.serviceName, new Runnable()
        {
            public void run()
            {
                ThreadUtils.sleep(getTimeout() * 1000L);
                synchronized (ServiceController.this)
                {
                    if (address != null)
                        target = address;
                    if (!disposed && !session.disposed)
                        connect();
                }
            }
        });
    }

    private synchronized void connect()
    {
        client = session.appContext;
        new ServiceTask(this, session.router, target, session.serviceName, UUID.randomUUID().toString(),
            session.getLocalEndpoint()).start();
    }

    public final synchronized void stop()
    {
        disposed = true;
        stopTask.start();
    }
}
