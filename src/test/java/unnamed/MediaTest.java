package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.io.File;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.imageio.stream.ImageInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MediaTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  @Test(timeout = 5000)
  public void aShortWaveIsHandedToTheSoundSystemWithoutWaitingForItToEnd() throws Exception {
    byte[] samples = new byte[16000];
    for (int i = 0; i < samples.length / 2; i++)
      samples[2 * i + 1] = (byte) (40 * Math.sin(i / 4.0));
    AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
    File wave = temp.newFile("beep.wav");
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length / 2),
        AudioFileFormat.Type.WAVE, wave);
    long start = System.currentTimeMillis();
    SoundPlayer.play(wave);
    assertTrue(System.currentTimeMillis() - start < 900);
  }

  @Test
  public void aGifWrittenByTheEncoderReadsBackWithItsSizeAndColours() throws Exception {
    BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 30; x++)
      for (int y = 0; y < 20; y++)
        image.setRGB(x, y, x < 15 ? 0xff0000 : 0x0000ff);
    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    gif.write("GIF89a".getBytes("US-ASCII"));
    gif.write(AnimatedGifEncoder.encodeImage(image));

    ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif.toByteArray()));
    javax.imageio.ImageReader reader = (javax.imageio.ImageReader) ImageIO.getImageReaders(in).next();
    reader.setInput(in);
    assertEquals(1, reader.getNumImages(true));
    BufferedImage read = reader.read(0);
    assertEquals(30, read.getWidth());
    assertEquals(20, read.getHeight());
    assertEquals(0xff0000, read.getRGB(3, 5) & 0xffffff);
    assertEquals(0x0000ff, read.getRGB(20, 15) & 0xffffff);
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
}
