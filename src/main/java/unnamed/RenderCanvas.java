package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Panel zum Anzeigen von Grafiken. Aktualisiert und Zeichnet auf Aufforderung
 * periodisch sein Grafikobjekt. Listet Fehlermeldungen auf.
 *
 */
public final class RenderCanvas extends JPanel {

    // 2 = gestoppt, 0 = laufend
    int status = 2;

    ImageHandle image;

    private ImageHandle offscreenBuffer;

    final String name;

    String statusMessage = StringDecoder.decode("");

    int delayMs = 500;

    /** The poller that shows the frames now; one that a quick stop and start left behind ends */
    volatile StatusPoller poller;

    /* ===========- Konstruktion -=========== */

    public RenderCanvas(String basisname) {
        name = basisname + "_" + this.hashCode();

        // Preferred Size setzen.
        this.setPreferredSize(new Dimension(320, 240));
    }

    /* =========- Interface -========= */

    public final ImageHandle getImage() {
        return image;
    }

    @Override
    public final void paint(Graphics g) {
        super.paint(g);

        if (image != null) {
            if (offscreenBuffer == null) {
                offscreenBuffer = new ImageHandle(320, 240, // Breite/Höhe
                        1);
            }
            // Auf entsprechende Pufferfläche zeichnen, ...
            image.drawOnto(offscreenBuffer);
            // ... dann ins Zielbild übertragen.
            g.drawImage(offscreenBuffer, 0, 0, null);
        } else {
            // Gemeinsame Anforderungen an das Grafikobjekt.
            RenderHintsSupport.applyRenderHints(g);

            g.setColor(status == 2 ? Color.red : Color.black);

            // Den Statustext nach jedem Zeilenumbruch um 15 Pixel nach unten rücken.
            int y = 10;
            for (String s : StringUtil.split(statusMessage, "\n")) {
                g.drawString(s, 10, y);
                y += 15;
            }
        }

        g.dispose();
    }

    public final void stop() {
        this.status = 2;
        if (this.image != null) {
            this.image.dispose();
            this.image = null;
        }
        if (this.offscreenBuffer != null) {
            offscreenBuffer.dispose();
            this.offscreenBuffer = null;
        }
    }

    public final void start() {
        // An dieser Stelle wird der Status des Threads bzw. dieses Elements
        // gesetzt. Wenn er Thread nicht läuft, wird ein neuer erzeugt und gestartet.
        this.statusMessage = StringDecoder.decode("");
        if (status == 2) {
            this.status = 0;
            startThread();
        }
        if (status == 1) {
            this.status = 0;
        }
    }

    public final void setDelay(int delay) {
        if (!Platform2.isAvailable()) {
            delay = MathUtil.clamp(delay, 5, 1000);
        }
        this.delayMs = delay;
    }

    /* ===========- Befehle -=========== */

    private void startThread() {
        Thread thread = new StatusPoller(this);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }
}
