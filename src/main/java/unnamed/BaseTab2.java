package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public abstract class BaseTab2 implements TaskListener
{
    private boolean active;
    protected Client context;
    protected TransferProgress item;
    protected final Date date;
    protected CacheEntry baseDir;
    protected int taskId;
    protected TransferHandler handler;

    protected BaseTab2(final Client context1, final CacheEntry baseDir, final int taskId) {
        this.context = context1;
        this.baseDir = baseDir;
        this.taskId = taskId;
        this.date = new Date();
        this.active = true;
        this.init();
    }

    public final TransferProgress getItem() {
        return this.item;
    }

    public final TransferProgress getTransfer() {
        return this.item;
    }

    public final int getTaskId() {
        return this.taskId;
    }

    public Session3 getSession() {
        return this.context.getClient();
    }

    public ChatWindow2 getChatWindow() {
        return this.context;
    }

    public TransferHandler getHandler() {
        return this.handler;
    }

    public abstract TransferHandler createHandler();

    public void init() {
        this.handler = this.createHandler();
        this.context.getClient().getEventBus().addListener(this);
    }

    public void dispose() {
        this.release();
        this.context.getClient().getEventBus().removeListener(this);
        this.handler.dispose();
        this.baseDir = null;
    }

    @Override
    public void handleEvent(final int taskId, final EventType type, final Object arg, final Object arg2) {
        if (this.taskId == taskId) {
            AppLogger.LOG.log(StringDecoder.decode("") + taskId + StringDecoder.decode("") + type);
            if (type == EventType.INFO) {
                this.item = (TransferProgress)arg;
            }
            if (type == EventType.REQUEST) {
                final ConnectionState2 uploadType = ConnectionState2.fromValue(this.getSession().getSettings().getProperty(StringDecoder.decode("")));
                if (uploadType == ConnectionState2.ACCEPT) {
                    AppLogger.LOG.debug(StringDecoder.decode(""));
                    this.accept();
                }
                else if (uploadType == ConnectionState2.PAUSE) {
                    AppLogger.LOG.debug(StringDecoder.decode(""));
                    this.pause();
                }
                else {
                    AppLogger.LOG.debug(StringDecoder.decode(""));
                    this.abort();
                }
            }
            if (type == EventType.REJECTED || type == EventType.PAUSED || type == EventType.FAILED || type == EventType.TIMEOUT || type == EventType.DISCONNECTED) {
                this.abort();
            }
            if (type == EventType.DISCONNECTED || type == EventType.FAILED || type == EventType.TIMEOUT || type == EventType.COMPLETE) {
                this.abort();
            }
            if (type == EventType.CLOSED || type == EventType.DISCONNECTED || type == EventType.CANCELLED || type == EventType.PAUSED || type == EventType.TIMEOUT) {
                this.release();
            }
            if (type == EventType.PROGRESS) {
                this.item.addBytes((Integer)arg);
                this.item.setPeer((ServiceThread)arg2);
            }
            if (type == EventType.COMPLETE) {
                this.item.done();
                this.release();
            }
            this.handler.onEvent(taskId, type, arg, arg2);
        }
    }

    protected abstract void abort();

    public final void accept() {
        if (this.isActive()) {
            if (this.context == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.context.getClient() == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.item == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.baseDir == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.getSession() == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            final File file = new File(this.getSession().getDownloadDir(this.baseDir), this.item.getFileName());
            final File dir = new File(this.getSession().getDownloadDir(this.baseDir), ".");
            if (!isWithin(dir, file)) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            this.startDownload(FileUtils2.uniqueFile(file));
        }
    }

    private static boolean isWithin(final File dir, final File file) {
        try {
            final String base = dir.getCanonicalPath();
            final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    public final void startDownload(final File file) {
        new FileLoadRequest(this, this.context, StringDecoder.decode(""), file);
    }

    public final void pause() {
        if (this.isActive()) {
            if (this.context == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.context.getLinkInfo() == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.context.getClient() == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.item == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            if (this.baseDir == null) {
                Log2.handleException(StringDecoder.decode(""));
                return;
            }
            this.context.getLinkInfo().pauseTransfer(this.taskId);
            this.getSession().getEventBus().fireEvent(this.getTaskId(), EventType.PAUSED);
        }
    }

    public final void cancel() {
        if (this.context.getLinkInfo() != null) {
            this.context.getLinkInfo().cancelTransfer(this.taskId);
        }
        this.getSession().getEventBus().fireEvent(this.getTaskId(), EventType.CANCELLED);
    }

    public final boolean isDirect() {
        return this.item.isDirect();
    }

    public final boolean isActive() {
        return this.active;
    }

    public void release() {
        this.handler.stopWorker();
        this.getSession().getEventBus().removeListener(this);
        this.active = false;
    }
}
