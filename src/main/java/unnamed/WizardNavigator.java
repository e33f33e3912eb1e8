package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * Page-based navigation controller for multi-step dialogs. Manages a
 * sequence of {@link BaseView}s with forward/back/cancel/finish logic,
 * enable/disable flags for navigation, and a parent
 * {@link ViewerPanel2} dialog for hosting.
 */
public abstract class WizardNavigator
{
    private List pages;
    private List listeners;
    private BaseView current;
    private int index;
    private boolean backEnabled;
    private boolean forwardEnabled;
    private boolean cancelable;
    private ViewerPanel2 dialog;

    public WizardNavigator()
    {
        this.pages = new ArrayList();
        this.listeners = new ArrayList();
        this.index = -1;
        this.backEnabled = true;
        this.forwardEnabled = true;
        this.cancelable = true;
    }

    public final void start()
    {
        this.index = 0;
        updateCurrent();
    }

    public void next()
    {
        if (index >= pages.size() - 1)
        {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        index++;
        updateCurrent();
    }

    public final int getIndex()
    {
        return this.index;
    }

    public final void setForwardEnabled(boolean forwardEnabled)
    {
        this.forwardEnabled = forwardEnabled;
        fireChanged();
    }

    public void cancel()
    {
        this.dialog.close();
    }

    public final void finish()
    {
        for (Object page : pages)
        {
        }
        this.dialog.close();
    }

    public void previous()
    {
        if (index == 0)
        {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        // step back, skipping pages for which canClose() is true
        do
        {
            --index;
        }
        while (((BaseView) pages.get(index)).canClose());
        updateCurrent();
    }

    public final int indexOf(BaseView pageImpl)
    {
        return pages.indexOf(pageImpl);
    }

    public final boolean isLast()
    {
        BaseView wizardPage = getCurrent();
        return pages.indexOf(wizardPage) == pages.size() - 1;
    }

    public final void addPage(BaseView page)
    {
        page.setOwner(this);
        pages.add(page);
    }

    public final void showDialog(String title, Dimension dimension)
    {
        this.dialog = new ViewerPanel2(this);
        this.dialog.showInFrame(title, dimension);
    }

    public final BaseView getCurrent()
    {
        return this.current;
    }

    private void updateCurrent()
    {
        BaseView next;
        if (index >= 0)
        {
            next = (BaseView) pages.get(index);
        }
        else
        {
            next = null;
        }
        if (current != next)
        {
            if (current != null)
            {
                current.onAttached(next);
            }
            current = next;
            fireChanged();
        }
    }

    private void fireChanged()
    {
        for (Refreshable2 listener : (List<Refreshable2>) listeners)
        {
            listener.notifyChanged();
        }
    }

    public final void close()
    {
        this.index = -1;
        updateCurrent();
    }

    public final boolean hasPrevious()
    {
        if (!backEnabled)
        {
            return false;
        }
        return index > 0;
    }

    public final void disableBack()
    {
        this.backEnabled = false;
        fireChanged();
    }

    public final void disableCancel()
    {
        this.cancelable = false;
        fireChanged();
    }

    public final boolean canGoForward()
    {
        if (!forwardEnabled)
        {
            return false;
        }
        if (getCurrent() == null)
        {
            return false;
        }
        return !isLast();
    }

    public final boolean isFinished()
    {
        if (!forwardEnabled)
        {
            return false;
        }
        if (getCurrent() == null)
        {
            return false;
        }
        return isLast();
    }

    public final boolean isCancelable()
    {
        return this.cancelable;
    }

    public final void addListener(Refreshable2 listener)
    {
        this.listeners.add(listener);
    }
}
