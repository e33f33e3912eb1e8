package unnamed;

import java.awt.Rectangle;
import java.awt.Window;

final class PackedWindow extends Window {
    private boolean packed;
    
    public PackedWindow(Window owner) {
        super(owner);
        pack();
        packed = true;
    }
    
    @Override
    public final boolean isVisible() {
        return packed;
    }
    
    @Override
    public final Rectangle getBounds() {
        return getOwner().getBounds();
    }
}
