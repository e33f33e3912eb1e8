package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.Format;
import javax.media.MediaLocator;
import javax.media.format.RGBFormat;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MediaTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  /** A sound device whose one clip records what is done with it */
  public static class Speakers extends MixerProvider implements InvocationHandler {
    static List calls = new ArrayList();
    static Clip clip;

    public Mixer.Info[] getMixerInfo() {
      return new Mixer.Info[] {new Mixer.Info("speakers", "", "", "") {
      }};
    }

    public Mixer getMixer(Mixer.Info info) {
      return (Mixer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Mixer.class}, this);
    }

    public Object invoke(Object proxy, Method method, Object[] args) {
      if (method.getName().equals("getLine"))
        return clip = (Clip) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Clip.class}, this);
      if (proxy instanceof Clip)
        calls.add(method.getName());
      if (method.getReturnType() == Boolean.TYPE)
        return Boolean.valueOf(method.getName().equals("isLineSupported"));
      return method.getReturnType() == Integer.TYPE ? Integer.valueOf(AudioSystem.NOT_SPECIFIED) : null;
    }
  }

  @Test(timeout = 5000)
  public void aWavePlaysOnTheTabsPlaybackWavesAskedForMeanwhileWaitAndAnUnplayableOneIsPassedOver() throws Exception {
    byte[] samples = new byte[16000];
    for (int i = 0; i < samples.length / 2; i++)
      samples[2 * i + 1] = (byte) (40 * Math.sin(i / 4.0));
    AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
    File wave = temp.newFile("beep.wav");
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length / 2),
        AudioFileFormat.Type.WAVE, wave);
    FileWriter services = new FileWriter(new File(temp.newFolder("META-INF", "services"), MixerProvider.class.getName()));
    services.write(Speakers.class.getName());
    services.close();
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {temp.getRoot().toURI().toURL()}, loader));
    try {
      Speakers.calls.clear();
      Playback playback = new Playback();
      playback.play(wave);
      playback.play(new File(temp.getRoot(), "missing.wav"));
      playback.play(wave);
      assertEquals(Arrays.asList(new String[] {"addLineListener", "addLineListener", "open", "start"}), Speakers.calls);
      playback.update(new LineEvent(Speakers.clip, LineEvent.Type.CLOSE, 0));
      assertEquals(Arrays.asList(new String[] {"addLineListener", "addLineListener", "open", "start"}), Speakers.calls.subList(4, 8));
      playback.stop();
      assertEquals(Arrays.asList(new String[] {"stop", "close"}), Speakers.calls.subList(8, Speakers.calls.size()));
    } finally {
      Thread.currentThread().setContextClassLoader(loader);
    }
  }

  @Test(timeout = 30000)
  public void aSoundIsConvertedToTheFormatTheTargetsExtensionNamesInATurkishInterfaceToo() throws Exception {
    byte[] samples = new byte[16000];
    for (int i = 0; i < samples.length / 2; i++)
      samples[2 * i + 1] = (byte) (40 * Math.sin(i / 4.0));
    File wave = temp.newFile("beep.wav");
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), new AudioFormat(8000, 16, 1, true, false),
        samples.length / 2), AudioFileFormat.Type.WAVE, wave);
    File target = new File(temp.getRoot(), "beep.AIFF");
    Locale locale = Locale.getDefault();
    // the language menu sets the default locale, under which I lower-cases to a dotless i
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      // the converter's panel is laid out with hidden constraints; its progress is shown on the event thread
      new ConvertThread(null, wave, target).run();
    } finally {
      Locale.setDefault(locale);
    }
    assertEquals(AudioFileFormat.Type.AIFF, AudioSystem.getAudioFileFormat(target).getType());
  }

  @Test
  public void anAnimationReEncodedByTheEncoderReadsBackWithItsFrameCountSizeAndColours() throws Exception {
    BufferedImage first = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
    BufferedImage second = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 30; x++)
      for (int y = 0; y < 20; y++) {
        first.setRGB(x, y, x < 15 ? 0xff0000 : 0x0000ff);
        second.setRGB(x, y, 0x00ff00);
      }
    ByteArrayOutputStream source = new ByteArrayOutputStream();
    ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("gif").next();
    writer.setOutput(ImageIO.createImageOutputStream(source));
    writer.prepareWriteSequence(null);
    writer.writeToSequence(new IIOImage(first, null, null), null);
    writer.writeToSequence(new IIOImage(second, null, null), null);
    writer.endWriteSequence();
    ((ImageOutputStream) writer.getOutput()).close();
    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    gif.write("GIF89a".getBytes("US-ASCII"));
    AnimatedGifEncoder.fromAnimation(new ImageReader(new ByteArrayInputStream(source.toByteArray()))).encode(gif);

    ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif.toByteArray()));
    javax.imageio.ImageReader reader = (javax.imageio.ImageReader) ImageIO.getImageReaders(in).next();
    reader.setInput(in);
    assertEquals(2, reader.getNumImages(true));
    BufferedImage read = reader.read(0);
    assertEquals(30, read.getWidth());
    assertEquals(20, read.getHeight());
    assertEquals(0xff0000, read.getRGB(3, 5) & 0xffffff);
    assertEquals(0x0000ff, read.getRGB(20, 15) & 0xffffff);
    assertEquals(0x00ff00, reader.read(1).getRGB(3, 5) & 0xffffff);
  }

  @Test
  public void aBottomUpBgrFrameConvertsToTopDownLumaWithNeutralChromaForGrey() {
    int[] colours = {0xff0000, 0x00ff00, 0x0000ff, 0x808080};
    Handshake frame = new Handshake();
    frame.rows = 4;
    frame.cols = 4;
    frame.input = new byte[48];
    for (int y = 0; y < 4; y++)
      for (int x = 0; x < 4; x++) {
        int colour = colours[(y / 2) * 2 + x / 2];
        int at = ((3 - y) * 4 + x) * 3;
        frame.input[at] = (byte) colour;
        frame.input[at + 1] = (byte) (colour >> 8);
        frame.input[at + 2] = (byte) (colour >> 16);
      }
    frame.offset = 16;
    frame.span = 4;
    frame.out = new short[24];
    YuvConverter.convertFrame(frame);
    short[] luma = {76, 76, 149, 149, 76, 76, 149, 149, 29, 29, 128, 128, 29, 29, 128, 128};
    for (int i = 0; i < 16; i++)
      assertEquals(luma[i], frame.out[i]);
    assertEquals(128, frame.out[16 + 3]);
    assertEquals(128, frame.out[20 + 3]);
  }

  @Test
  public void aWebcamFrameHeaderOfAKnownSizeSetsUpTheDecoderAndAnyOtherSizeIsRefused() {
    byte[] header = {0, 0, 1, 64, 0, (byte) 240};
    JpegState state = FrameDecoder.decodeFrame(header);
    assertEquals(160, state.chromaWidth);
    assertEquals(15, state.macroblockRows);
    assertEquals(320 * 240 + 2 * 160 * 120 + 160, state.frameBuffer.length);
    try {
      FrameDecoder.decodeFrame(new byte[] {0, 0, 0, 100, 0, 100});
      assertTrue(false);
    } catch (RuntimeException expected) {
    }
  }

  @Test(timeout = 20000)
  public void aWebcamThatCannotBeOpenedStopsItsCanvasWithTheFacadesMessage() throws Exception {
    String type = StringDecoder.decode("");
    String saved = ConfigStore.getProperty(type);
    try {
      ConfigStore.setProperty(type, "none");
      RenderCanvas canvas = new RenderCanvas(StringDecoder.decode(""));
      canvas.start();
      while (canvas.status != 2)
        Thread.sleep(20);
      assertTrue(canvas.statusMessage.endsWith("none"));
      assertEquals(WebcamFacade.getErrorMessage(), canvas.statusMessage);
      assertNull(canvas.getImage());
      assertFalse(WebcamFacade.isConnected());
    } finally {
      ConfigStore.setProperty(type, saved);
    }
  }

  @Test
  public void theCaptureDeviceNamedInTheSettingsIsPickedOnlyAmongTheVideoDevicesJmfKnows() {
    CaptureDeviceInfo camera = new CaptureDeviceInfo("Cam", new MediaLocator("vfw://0"), new Format[] {new RGBFormat()});
    CaptureDeviceInfo microphone = new CaptureDeviceInfo("Mic", new MediaLocator("javasound://8000"),
        new Format[] {new javax.media.format.AudioFormat(javax.media.format.AudioFormat.LINEAR)});
    String name = MostRecentSupport.getString("");
    String saved = ConfigStore.getProperty(name);
    CaptureDeviceManager.addDevice(camera);
    CaptureDeviceManager.addDevice(microphone);
    try {
      List devices = EnvironmentCheck.listVideoCaptureDevices();
      assertTrue(devices.contains(camera));
      assertFalse(devices.contains(microphone));
      ConfigStore.setProperty(name, "Mic");
      assertNull(CaptureDeviceChooser.findCaptureDevice());
      ConfigStore.setProperty(name, "Cam");
      assertSame(camera, CaptureDeviceChooser.findCaptureDevice());
      CaptureFrameSource source = new CaptureFrameSource();
      assertNotNull(source.getAddress());
      assertFalse(source.isConnected());
    } finally {
      CaptureDeviceManager.removeDevice(camera);
      CaptureDeviceManager.removeDevice(microphone);
      ConfigStore.setProperty(name, saved);
    }
  }
}
