package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a batch of items with all the flags they carry; each batch holds a slot
 * of the limiter until the server has replied to it.
 */
public final class ForwardingTask extends XmlReportDocument {

    private final SlotLimiter limiter;

    public ForwardingTask(Session2 context, CacheEntry[] items, FlagOperation operation, SlotLimiter limiter) {
        super(context, items, null, operation, null);
        this.limiter = limiter;
    }

    @Override
    final ImageFlag[] getFlags(CacheEntry item, ImageFlag flag) {
        List flags = new ArrayList();
        ImageFlag[] all = ImageFlag.getFlags();
        for (int i = 0; i < all.length; i++) {
            if (item.hasFlag(all[i])) {
                flags.add(all[i]);
            }
        }
        return (ImageFlag[]) flags.toArray(new ImageFlag[flags.size()]);
    }

    @Override
    final void onClose() {
        limiter.release();
    }
}
