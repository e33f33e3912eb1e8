package unnamed;

import java.io.IOException;

/**
 * 抽象日志服务，提供服务级别的日志记录
 */
public abstract class AbstractLoggedService extends ServiceSession {
    public AbstractLoggedService(String name) {
        super(name, true);
    }

    @Override
    public boolean handleMessage(SipMessage message) {
        if (message.isBye()) {
            publishEventWithValue(EventType.BYE_RECEIVED, StringDecoder.decode(""));
            return true;
        }
        return super.handleMessage(message);
    }

    @Override
    public final byte getServiceType() {
        return 2;
    }

    @Override
    protected final void onTerminated(SipMessage message) {
        super.onTerminated(message);
        publishEventWithValue(EventType.TERMINATED, StringDecoder.decode(""));
    }

    @Override
    protected final void onFailed(String reason) {
        publishEventWithValue(EventType.TERMINATED, StringDecoder.decode(""));
        super.onFailed(reason);
    }

    protected final void startTask() {
        RawMessage task;
        (task = new ServiceMessage(this)).setTarget(serviceName + StringDecoder.decode(""));
        task.getHeader().setRecordType(RecordType.SERVICE);
        task.getHeader().setFrom(getLocalAddress());
        task.getHeader().setTo(getRemoteAddress());
        try {
            task.send();
        } catch (IOException e) {
        }
    }

    @Override
    public void log(String message) {
        if (context != null && context.getSettings().isOptionSet(StringDecoder.decode(""))) {
            writeLog(new StringBuffer().append(StringDecoder.decode("")).append(message)
                    .append(
                            StringDecoder.decode(""))
                    .toString());
        }
    }

    public void debug(String message) {
        if (context != null && context.getSettings().isOptionSet(StringDecoder.decode(""))) {
            writeLog(new StringBuffer().append(StringDecoder.decode("")).append(message)
                    .append(
                            StringDecoder.decode(""))
                    .toString());
        }
    }

    public final void abortWithLog(String reason) {
        log(new StringBuffer().append(StringDecoder.decode("")).append(reason).toString());
        SipMessage response = SipMessage.createPlain(this);
        try {
            response.finish();
        } catch (IOException e) {
        }
        dispose();
    }

    public final void publishEvent(EventType type) {
        context.getEventBus().fire(sourceKey, type);
    }

    public final void publishEventWithValue(EventType type, Object value) {
        context.getEventBus().fireWithValue(sourceKey, type, value);
    }

    public final void publishEventWithValues(EventType type, Object first, Object second) {
        context.getEventBus().fireWithValues(sourceKey, type, first, second);
    }
}
