package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a stream of packets on its own thread: it can be paused, resumed and stopped, and starts over at its end when repeat is on.
 */
public abstract class AbstractStreamReader implements Runnable
{
	protected boolean streamEnd;
	protected boolean isServer;
	protected boolean aborted;
	protected long position;
	protected final RateCounter smallBuffer = new RateCounter();
	private final RateCounter renderCounter = new RateCounter();
	private final List stateListeners = new ArrayList();
	private PlayerListener2 playerListener = new PlayerListenerImpl();
	private Thread thread;
	private volatile boolean running;
	private boolean paused;
	private boolean repeatEnabled;

	protected abstract boolean readPacket() throws IOException;

	protected abstract void rewind() throws IOException;

	public abstract boolean isStreamEnd();

	protected final void createThread()
	{
		thread = new Thread(this, StringDecoder.decode(""));
		thread.setDaemon(true);
	}

	/** Starts playing, paused when asked */
	public final void start(boolean startPaused)
	{
		paused = startPaused;
		running = true;
		thread.start();
	}

	public final void waitFor() throws InterruptedException
	{
		thread.join();
	}

	public final boolean isRunning()
	{
		return running;
	}

	public final synchronized boolean isPaused()
	{
		return paused;
	}

	public final synchronized void setPaused(boolean paused)
	{
		if (this.paused == paused || !running)
			return;
		this.paused = paused;
		notifyAll();
		for (int i = 0; i < stateListeners.size(); i++)
		{
			SessionListener2 listener = (SessionListener2) stateListeners.get(i);
			if (paused)
				listener.onPause();
			else
				listener.onResume();
		}
	}

	public final synchronized void stop()
	{
		running = false;
		notifyAll();
	}

	public final void run()
	{
		fireStarted(true);
		boolean read = false;
		try
		{
			while (waitWhilePaused())
			{
				if (!readPacket())
				{
					// a stream that gave nothing since it started does not start over
					if (!repeatEnabled || !read)
						break;
					read = false;
					rewind();
					continue;
				}
				read = true;
				renderCounter.add(1);
				playerListener.onBuffering();
			}
		}
		catch (IOException e)
		{
			log(e.toString());
		}
		running = false;
		fireStarted(false);
		dispose();
	}

	// true once playing may go on, false when stopped
	private synchronized boolean waitWhilePaused()
	{
		while (running && paused)
		{
			try
			{
				wait();
			}
			catch (InterruptedException e)
			{
				running = false;
			}
		}
		return running;
	}

	private void fireStarted(boolean started)
	{
		SessionListener2[] listeners;
		synchronized (this)
		{
			listeners = (SessionListener2[]) stateListeners.toArray(new SessionListener2[0]);
		}
		for (int i = 0; i < listeners.length; i++)
		{
			if (started)
				listeners[i].onStart();
			else
				listeners[i].onStop();
		}
	}

	public final synchronized void addStateListener(SessionListener2 listener)
	{
		stateListeners.add(listener);
	}

	public final void setPlayerListener(PlayerListener2 listener)
	{
		playerListener = listener;
	}

	public final boolean isRepeatEnabled()
	{
		return repeatEnabled;
	}

	public final void setRepeatEnabled(boolean repeatEnabled)
	{
		this.repeatEnabled = repeatEnabled;
	}

	public final RateCounter getRenderCounter()
	{
		return renderCounter;
	}

	public final boolean isReader()
	{
		return !isServer;
	}

	public void log(String message)
	{
		Log.debug(message);
	}

	public void dispose()
	{
	}
}
