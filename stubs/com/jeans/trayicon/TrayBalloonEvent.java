package com.jeans.trayicon;

/**
 * Stands in for the balloon event of the Windows-only jeans TrayIcon library (com.jeans.trayicon), which is not served here:
 * it carries the mask of what happened to the balloon.
 */
public class TrayBalloonEvent {
    private final int mask;

    public TrayBalloonEvent(int mask) {
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }
}
