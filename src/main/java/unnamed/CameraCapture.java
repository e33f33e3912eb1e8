package unnamed;

import java.awt.Dimension;
import java.awt.image.DataBuffer;
import java.awt.image.WritableRaster;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTSession;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.sg.SGDeviceList;
import quicktime.std.sg.SGDeviceName;
import quicktime.std.sg.SGVideoChannel;
import quicktime.std.sg.SequenceGrabber;
import quicktime.util.EndianOrder;
import quicktime.util.RawEncodedImage;

/**
 * Wrapper voor QuickTime, oftewel een Sequence Grabber. Grabt frames van een webcam, en biedt ze aan als beeld.
 */
 public final class CameraCapture implements FrameGrabber {
    /** De SequenceGrabber object. */
    private SequenceGrabber grabber;

    /** De video source. */
    private SGVideoChannel videoChannel;

    /** A pointer to the PixMap's raw pixel data. */
    private RawEncodedImage pixelData;

    /** The width of the picture, in pixels. */
    private int width;

    /** The height of the picture, in pixels. */
    private int height;

    /**
     * The width of the array passed to QT. It can be larger than <code>width</code>, as the rows
     * returned by QT may be padded; it follows from <code>pixelData.getRowBytes() / 4</code>.
     */
    private int videoWidth;

    /** De pixelgegevens. */
    private int[] pixels;

    /** Het snapshot beeldje dat we teruggeven. */
    private ImageHandle frameSource;

    /** De sample die we aan het beeldje geven. */
    private WritableRaster raster;

    /**
     * Inits a Quicktime session, en initialiseert grabber en videoChannel.
     *
     * @return  <code>null</code> als het werkt, anders een foutmelding.
     */
    public final String open() {
        // bepaal gewenste X en Y
        final Dimension d = CaptureSettings.getFrameSize();
        this.width = d.width;
        this.height = d.height;

        try {
            QTSession.open();
            final QDRect bounds = new QDRect(width, height);

            QDGraphics gWorld;
            if (ConfigStore.isValue(Constants.get(""), "0"))
              gWorld = new QDGraphics(bounds);
            if (ConfigStore.isValue(Constants.get(""), "1"))
              gWorld = new QDGraphics(0, bounds);
            if (ConfigStore.isValue(Constants.get(""), "2"))
              gWorld = new QDGraphics(0, bounds);
            else if (EndianOrder.isNativeLittleEndian())
              gWorld = new QDGraphics(0, bounds);
            else
              gWorld = new QDGraphics(0, bounds);

            // create sequence grabber
            grabber = new SequenceGrabber();
            grabber.setGWorld(gWorld, null);

            videoChannel = new SGVideoChannel(grabber);
            videoChannel.setBounds(bounds);
            String s = ConfigStore.getProperty(Constants.get(""));
            if (s != null && s.length() > 0)
              videoChannel.setDevice(s);
            if (ConfigStore.getBoolean(Constants.get(""))) {
              videoChannel.settingsDialog();
            }

            boolean batchMode = ConfigStore.getBoolean(Constants.get(""));
            if (batchMode) {
              videoChannel.setUsage(7); // seqGrabPreview | seqGrabRecord | seqGrabPlayDuringRecord
              grabber.setDataOutput(null, 32); // seqGrabDontMakeMovie
              grabber.prepare(true, true);
              grabber.startRecord();
            } else {
              videoChannel.setUsage(2); // seqGrabPreview
              grabber.prepare(true, ConfigStore.getBoolean(Constants.get("")));
              grabber.startPreview();
            }

          // Get the internal PixMap's pixel data
          pixelData = gWorld.getPixMap().getPixelData();

          videoWidth = width + (pixelData.getRowBytes() - (width << 2)) / 4;
          pixels = new int[videoWidth * height];

          raster = WritableRaster.createPackedRaster(
            DataBuffer.TYPE_INT,
            videoWidth,
            height,
            new int[] { 0xFF0000, 0x00FF00, 0x0000FF },
            null);

            // wrap the array so the image can use it
            raster.setDataElements(0, 0, videoWidth, height, pixels);

          frameSource = new ImageHandle(videoWidth, height, 1);
          frameSource.setData(raster);

          // done
          return null;
        } catch (final Exception e) {
          QTSession.close();
          System.err.println(Constants.get(""));
          e.printStackTrace();

          if (String.valueOf(e).contains(Constants.get("")))
            return Constants.get("");

          return Constants.get("") + e;
        }
    }

    /**
     * Returns <code>true</code> als we nu verbonden zijn.
     *
     * @return  <code>true</code> als we nu verbonden zijn.
     */
    public final boolean isConnected() {
        return frameSource != null;
    }

    /**
     * Sluit de webcam en Quicktime af.
     */
    public final void disconnect() {
        try {
            grabber.stop();
            grabber.release();
            grabber.disposeChannel(videoChannel);

            frameSource.dispose();
            frameSource = null; // setten we om aan te geven dat we niet meer verbonden zijn...
        } catch (Exception e) {
            System.err.println(Constants.get(""));
            e.printStackTrace();
        } finally {
          QTSession.close();
        }
    }

    /**
     * Grabt een nieuw frame van de camera, en vult dit in het beeldje.
     *
     * @return  het beeldje met het nieuwe frame.
     */
    public final ImageHandle grabFrame() {
        grabber.idle();

        if (ConfigStore.getBoolean(Constants.get(""))) {
          grabber.update(null);
        }

        // Dump the internal data into our raster and notify
          // the UI system of
          // the need to repaint
        // array will be fully filled because it is exactly big enough (see width/videoWidth logic)
          pixelData.copyToArray(0, pixels, 0, pixels.length);

          raster.setDataElements(0, 0, videoWidth, height, pixels);
          frameSource.setData(raster);
          return frameSource;
    }

    /**
     * Returns the names of all available devices, if any.
     *
     * @return  the names of all available devices, if any.
     */
    public static String[] listDevices() {
      final List<String> resultaat = new ArrayList<String>();

      try {
        QTSession.open();
        final SequenceGrabber grabber = new SequenceGrabber();

        final SGVideoChannel videoChannel = new SGVideoChannel(grabber);
        final SGDeviceList devices = videoChannel.getDeviceList(0);
        for (int i = 0; i < devices.getCount(); i++) {
          final SGDeviceName device = devices.getDeviceName(i);
          final int devFlags = device.getFlags();
          if ((devFlags & 1) == 0) { // apparaat is niet onbeschikbaar
            resultaat.add(device.getName());
          }
        }

        grabber.disposeChannel(videoChannel);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        QTSession.close();
      }

      return resultaat.toArray(new String[0]);
    }

  }
