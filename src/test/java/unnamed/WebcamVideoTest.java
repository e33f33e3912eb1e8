package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DataSink;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Processor;
import javax.media.Time;
import javax.media.control.TrackControl;
import javax.media.datasink.DataSinkEvent;
import javax.media.datasink.DataSinkListener;
import javax.media.datasink.EndOfStreamEvent;
import javax.media.format.VideoFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.FileTypeDescriptor;
import javax.media.protocol.PullBufferDataSource;
import javax.media.protocol.PullBufferStream;
import javax.swing.JFrame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WebcamVideoTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  private static ImageHandle picture(int shade) {
    ImageHandle frame = new ImageHandle(160, 120, 1);
    for (int y = 0; y < 120; y++)
      for (int x = 0; x < 160; x++)
        frame.setRGB(x, y, (shade + x / 3 + (x / 4 + y / 4) % 2 * 40) << 16 | (80 + y / 2) << 8 | (100 + (x + y) / 8));
    return frame;
  }

  @Test(timeout = 30000)
  public void webcamFramesSentToTheContactShowInTheVideoViewTheInvitationOpensCloseToTheWebcamsPicture() throws Exception {
    Socket contact = invite();
    JFrame window = videoView();
    DataOutputStream out = new DataOutputStream(contact.getOutputStream());
    Handshake encoder = new Handshake();
    encoder.writeFrame(picture(20), 8000, out);
    encoder.writeFrame(picture(60), 8000, out);
    contact.close();
    while (window.isDisplayable())
      Thread.sleep(20);
    ImageHandle shown = ((RenderCanvas) window.getContentPane().getComponent(0)).getImage();
    ImageHandle sent = picture(60);
    long error = 0;
    for (int y = 0; y < 120; y++)
      for (int x = 0; x < 160; x++)
        for (int shift = 0; shift < 24; shift += 8) {
          int difference = Math.abs((sent.getRGB(x, y) >> shift & 255) - (shown.getRGB(x, y) >> shift & 255));
          assertTrue(difference < 32);
          error += difference;
        }
    assertTrue(error < 160 * 120 * 3 * 4);
  }

  /** The encoder weighs each pixel's bytes as blue, green and red, and a red difference below its range is cut, not wrapped */
  @Test
  public void aYellowABlueAndAGreenPictureReachTheContactInTheirOwnColours() throws Exception {
    int[] colours = {0xffff00, 0x0000ff, 0x3cb464};
    for (int colour : colours) {
      ImageHandle frame = new ImageHandle(160, 120, 1);
      for (int y = 0; y < 120; y++)
        for (int x = 0; x < 160; x++)
          frame.setRGB(x, y, colour);
      ByteArrayOutputStream sent = new ByteArrayOutputStream();
      new Handshake().writeFrame(frame, 8000, new DataOutputStream(sent));
      ImageHandle shown = new WebcamLink(null, null, null).readFrame(new DataInputStream(new ByteArrayInputStream(sent.toByteArray())));
      for (int shift = 0; shift < 24; shift += 8)
        assertTrue(Math.abs((colour >> shift & 255) - (shown.getRGB(80, 60) >> shift & 255)) < 16);
    }
  }

  /** The invitation to a webcam on this machine, which opens the video view connected to it */
  private static Socket invite() throws Exception {
    ServerSocket webcam = new ServerSocket(0);
    ChatMessage invitation = new ChatMessage(null, null);
    invitation.setField(MessageKey.TEXT, StringDecoder.decode("") + "127.0.0.1:" + webcam.getLocalPort());
    assertTrue(new WebcamLink.Invitation().handleWithContext(null, null, invitation));
    Socket contact = webcam.accept();
    webcam.close();
    return contact;
  }

  private static JFrame videoView() {
    JFrame window = null;
    for (Frame frame : Frame.getFrames())
      if (frame.isVisible() && frame instanceof JFrame) {
        Component[] parts = ((JFrame) frame).getContentPane().getComponents();
        if (parts.length > 0 && parts[0] instanceof RenderCanvas)
          window = (JFrame) frame;
      }
    return window;
  }

  @Test(timeout = 30000)
  public void closingTheVideoViewWhileNoFrameComesEndsTheLinkToTheContact() throws Exception {
    Socket contact = invite();
    JFrame window = videoView();
    new Handshake().writeFrame(picture(20), 8000, new DataOutputStream(contact.getOutputStream()));
    while (((RenderCanvas) window.getContentPane().getComponent(0)).getImage() == null)
      Thread.sleep(20);
    window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
    assertEquals(-1, contact.getInputStream().read());
    while (window.isDisplayable())
      Thread.sleep(20);
  }

  @Test(timeout = 30000)
  public void aWebcamInvitationTheSessionReceivesOpensTheContactsChatWindowAndConnectsItsVideoViewToTheContact() throws Exception {
    final List opened = new ArrayList();
    Session2 session = new ProtocolTest.WindowSession() {
      ChatWindow2 open(CacheEntry entry) {
        opened.add(entry);
        return new Client(null, entry, false);
      }
    };
    ServerSocket server = new ServerSocket(0);
    ClientSession link = new ClientSession(session, HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    ServerSocket webcam = new ServerSocket(0);
    ChatMessage invitation = new ChatMessage(session, session.getTab("bob"));
    invitation.setField(MessageKey.TEXT, StringDecoder.decode("") + "127.0.0.1:" + webcam.getLocalPort());
    link.onMessage(IncomingMessage.parse("MSG bob bob 40"), invitation);
    webcam.accept().close();
    webcam.close();
    link.shutdown("");
    server.close();
    assertEquals(1, opened.size());
    assertEquals("bob", ((CacheEntry) opened.get(0)).getId());
  }

  /**
   * MediaSaver.save stops at hidden strings: StreamDataSource.getContentType (no processor for its type) and
   * MediaSaver's output ContentDescriptor; beneath them, MediaSaver's steps over the same pulled frames with the
   * raw input and QuickTime output types make a movie that JMF configures back at the frames' size and rate.
   */
  @Test(timeout = 60000)
  public void recordedFramesPulledIntoAQuickTimeProcessorMakeAMovieJmfReadsBack() throws Exception {
    List frames = new ArrayList();
    frames.add(picture(20));
    frames.add(picture(60));
    final PullBufferStream[] streams = new StreamDataSource(new VideoPullStream(frames, 5f)).getStreams();
    Processor processor = Manager.createProcessor(new PullBufferDataSource() {
      public PullBufferStream[] getStreams() { return streams; }
      public String getContentType() { return ContentDescriptor.RAW; }
      public void connect() {}
      public void disconnect() {}
      public void start() {}
      public void stop() {}
      public Object getControl(String type) { return null; }
      public Object[] getControls() { return new Object[0]; }
      public Time getDuration() { return DURATION_UNKNOWN; }
    });
    assertTrue(new ProcessorWaiter().waitForConfigure(processor));
    processor.setContentDescriptor(new FileTypeDescriptor(FileTypeDescriptor.QUICKTIME));
    TrackControl track = processor.getTrackControls()[0];
    track.setFormat(track.getSupportedFormats()[0]);
    processor.addControllerListener(new ControllerListener() {
      public void controllerUpdate(ControllerEvent event) {
        if (event instanceof EndOfMediaEvent)
        {
          event.getSourceController().stop();
          event.getSourceController().close();
        }
      }
    });
    processor.realize();
    while (processor.getState() < Processor.Realized)
      Thread.sleep(20);
    File movie = temp.newFile("webcam.mov");
    DataSink sink = Manager.createDataSink(processor.getDataOutput(), new MediaLocator(movie.toURI().toString()));
    final List ended = new ArrayList();
    sink.addDataSinkListener(new DataSinkListener() {
      public void dataSinkUpdate(DataSinkEvent event) {
        if (event instanceof EndOfStreamEvent)
          ended.add(event);
      }
    });
    sink.open();
    sink.start();
    processor.start();
    while (ended.isEmpty())
      Thread.sleep(20);
    sink.close();

    Processor reader = Manager.createProcessor(new MediaLocator(movie.toURI().toString()));
    assertTrue(new ProcessorWaiter().waitForConfigure(reader));
    VideoFormat format = (VideoFormat) reader.getTrackControls()[0].getFormat();
    assertEquals(160, format.getSize().width);
    assertEquals(120, format.getSize().height);
    assertEquals(5f, format.getFrameRate(), 0.01f);
    reader.close();
  }

  /**
   * V4LFrameSource's YUYV branch hands the camera's bytes to YuvDecoder, but the class cannot load here: V4LNative's
   * static block stops at OsInfo.getArch, a system property read by a hidden key.
   */
  @Test
  public void aYuyvCameraFrameDecodesToItsRgbPixels() {
    int[] rgb = new int[2];
    YuvDecoder.decodeYuyv(new byte[] {81, 90, 90, (byte) 240}, 2, 1, rgb);
    assertEquals(0xee0e0d, rgb[0]);
    assertEquals(0xf71716, rgb[1]);
  }
}
