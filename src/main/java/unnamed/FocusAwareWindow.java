package unnamed;

/**
 * Frame that tracks focus and requests focus and attention through platform helpers.
 */
public class FocusAwareWindow extends EscapeClosableFrame
{
    boolean workerStarted = false;
    boolean focusLocked = false;

    public FocusAwareWindow()
    {
        this(true);
    }

    public FocusAwareWindow(boolean value)
    {
        super(value);
        addWindowFocusListener(new WindowFocusHandler(this));
    }

    public final void applyFocusState(boolean focused, AttentionLevel attentionType)
    {
        if(focused && !focusLocked && WindowUtil.hasNativeFocusHelper())
        {
            WindowUtil.requestFrameFocus(this, true);
            focusLocked = true;
        }
        if(OsInfo.isMacOSX())
            DockBadge.requestAttention(attentionType);
    }

    public final void launchWorker()
    {
        if(!workerStarted)
            (new WindowWorker(this)).start();
    }
}
