package unnamed;

import java.util.Stack;

/**
 * Stack of open markup tags.
 *
 */
final class TagStack extends Stack
{

    public final String toggle(MarkupTag tag)
    {
        if (contains(tag))
        {
            remove(tag);
            return tag.getCloseTag();
        }
        else
        {
            //noinspection unchecked
            add(tag);
            return tag.getOpenTag();
        }
    }

    public final void untoggle(MarkupTag tag)
    {
        if (isEmpty())
        {
            Log.warning(StringDecoder.decode("") + tag);
        }
        else
        {
            super.pop();
        }
    }
}
