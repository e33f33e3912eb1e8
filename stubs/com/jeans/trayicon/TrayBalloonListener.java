package com.jeans.trayicon;

/**
 * Stands in for the listener interface of the Windows-only jeans TrayIcon library (com.jeans.trayicon), which is not served here.
 */
public interface TrayBalloonListener {
    void balloonChanged(TrayBalloonEvent e);
}
