package unnamed;

/**
 * Keeps a render canvas showing the webcam's frames while it runs, or the webcam's error when it can't be opened.
 */
final class StatusPoller extends Thread {
    private final RenderCanvas canvas;

    StatusPoller(final RenderCanvas canvas) {
        super(canvas.name);
        this.canvas = canvas;
        canvas.poller = this;
        this.setDaemon(true);
    }

    @Override
    public final void run() {
        WebcamFacade.acquire();
        try {
            while (this.canvas.status == 0 && this.canvas.poller == this) {
                final ImageHandle frame = WebcamFacade.grabFrame();
                if (frame == null) {
                    if (!WebcamFacade.start()) {
                        // the error shows in place of the last frame, which a capture no longer takes
                        this.canvas.statusMessage = WebcamFacade.getErrorMessage();
                        this.canvas.image = null;
                        this.canvas.status = 2;
                        break;
                    }
                }
                else {
                    ImageHandle image = this.canvas.image;
                    if (!frame.hasSameSize(image)) {
                        image = new ImageHandle(frame.getWidth(), frame.getHeight(), 1);
                    }
                    frame.drawOnto(image);
                    if (this.canvas.status == 0) {
                        this.canvas.image = image;
                    }
                }
                this.canvas.repaint();
                Thread.sleep(this.canvas.delayMs);
            }
        }
        catch (final InterruptedException ex) {
            this.canvas.status = 2;
        }
        catch (final Throwable thr) {
            this.canvas.statusMessage = String.valueOf(thr);
            this.canvas.image = null;
            this.canvas.status = 2;
            Log2.logThrowable(thr);
        }
        finally {
            WebcamFacade.release();
            this.canvas.repaint();
        }
    }
}
