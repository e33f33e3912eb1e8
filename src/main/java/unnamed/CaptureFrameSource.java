package unnamed;

import javax.media.Buffer;
import javax.media.CaptureDeviceInfo;
import javax.media.Manager;
import javax.media.NoDataSourceException;
import javax.media.Player;
import javax.media.control.FrameGrabbingControl;
import javax.media.format.VideoFormat;
import javax.media.protocol.CaptureDevice;
import javax.media.protocol.DataSource;

public final class CaptureFrameSource implements ServerConnection {
  private Buffer frameBuffer;
  private FrameGrabbingControl frameGrabber;
  private FrameRenderer converter;
  private Player player;
  private CaptureDeviceInfo captureDevice;
  private DataSource dataSource;
  private boolean inited = false;

  public final String getAddress() {
    if (!CaptureDeviceChooser.hasRequiredProperties())
      return Messages.getText(MostRecentSupport.getString(""));

    captureDevice = CaptureDeviceChooser.findCaptureDevice();
    if (captureDevice == null) {
      String name = ConfigStore.getProperty(MostRecentSupport.getString(""));
      return Messages.formatText(MostRecentSupport.getString(""), name);
    }

    log(MostRecentSupport.getString("") + captureDevice.getLocator());
    try {
      dataSource = javax.media.Manager.createDataSource(captureDevice.getLocator());
      if (dataSource == null)
        return MostRecentSupport.getString("");

      log(MostRecentSupport.getString(""));

      dataSource.connect();
      log(MostRecentSupport.getString(""));

      if (dataSource instanceof CaptureDevice)
        CaptureDeviceChooser.configureFormat((CaptureDevice) dataSource);
      else
        new RuntimeException(MostRecentSupport.getString("")).printStackTrace();

      player = Manager.createRealizedPlayer(dataSource);
      player.start();

      frameGrabber = (FrameGrabbingControl) player.getControl(MostRecentSupport.getString(""));
      if (frameGrabber == null)
        return MostRecentSupport.getString("");
    }
    catch (NoDataSourceException ex) {
      System.err.println(MostRecentSupport.getString(""));
      return Messages.getText(MostRecentSupport.getString(""));
    } catch (Exception ex) {
      logError(MostRecentSupport.getString(""), ex);
      ex.printStackTrace();
      return MostRecentSupport.getString("") + ex;
    }

    this.converter = new FrameRenderer();
    return null;
  }

  public final ImageHandle getSession() {
    try {
      if (frameGrabber == null)
        throw new Exception(MostRecentSupport.getString(""));

      frameBuffer = frameGrabber.grabFrame();
      if (frameBuffer.getFormat() == null) {
        log(MostRecentSupport.getString(""));
        return null;
      }

      if (!inited) {
        inited = true;
        converter.configure((VideoFormat) frameBuffer.getFormat());
      }

      converter.renderBuffer(frameBuffer);
      return converter.getImage();
    } catch (Exception ex) {
      logError(MostRecentSupport.getString(""), ex);
      throw CaptureFrameSource.<RuntimeException>sneakyThrow(ex);
    }
  }

  public boolean isConnected() {
    return player != null;
  }

  private static void logError(String msg, Exception ex) {
    AppGlobals.captureLog.error(MostRecentSupport.getString("") + msg, ex);
  }

  private static void log(String msg) {
    AppGlobals.captureLog.log(MostRecentSupport.getString("") + msg);
  }

  public void disconnect() {
    log(MostRecentSupport.getString(""));
    try {
      if (frameGrabber != null)
        frameGrabber = null;

      if (player != null) {
        player.stop();
        player = null;
      }

      if (dataSource != null) {
        dataSource.disconnect();
        dataSource = null;
      }

      if (converter != null) {
        converter.dispose();
        converter = null;
      }

      if (captureDevice != null) {
        captureDevice = null;
      }

      log(MostRecentSupport.getString(""));
    } catch (Exception ex) {
      System.err.println(MostRecentSupport.getString(""));
      ex.printStackTrace();
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
