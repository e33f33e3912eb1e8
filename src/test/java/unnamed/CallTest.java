package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CallTest {
  private static short sample(byte[] pcm, int i) {
    return (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
  }

  @Test
  public void aToneEncodedFrameByFrameDecodesBackOneFrameLaterCloseToTheInput() {
    FrameEncoder encoder = new FrameEncoder();
    WidebandFrameDecoder decoder = new WidebandFrameDecoder();
    byte[] previous = new byte[640];
    double signal = 0;
    double noise = 0;
    for (int frame = 0; frame < 20; frame++) {
      byte[] pcm = new byte[640];
      for (int i = 0; i < 320; i++) {
        int value = (int) (8000 * Math.sin(2 * Math.PI * 440 * (frame * 320 + i) / 16000.0));
        pcm[2 * i] = (byte) value;
        pcm[2 * i + 1] = (byte) (value >> 8);
      }
      byte[] encoded = new byte[40];
      encoder.encodeFrame(pcm, encoded, 0);
      byte[] decoded = new byte[640];
      decoder.decodeFrame(encoded, 0, decoded);
      if (frame > 1) {
        for (int i = 0; i < 320; i++) {
          double expected = sample(previous, i);
          signal += expected * expected;
          noise += (expected - sample(decoded, i)) * (expected - sample(decoded, i));
        }
      }
      previous = pcm;
    }
    assertTrue(10 * Math.log10(signal / noise) > 12);
  }

  @Test(expected = IllegalArgumentException.class)
  public void aFrameWithoutTheFrameHeaderIsRefused() {
    byte[] encoded = new byte[40];
    new FrameEncoder().encodeFrame(new byte[640], encoded, 0);
    encoded[0] ^= (byte) 0x80;
    new WidebandFrameDecoder().decodeFrame(encoded, 0, new byte[640]);
  }
}
