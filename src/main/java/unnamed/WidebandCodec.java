package unnamed;

import javax.media.Buffer;
import javax.media.Format;
import javax.media.PlugInManager;
import javax.media.format.AudioFormat;

import com.sun.media.BasicCodec;

/**
 * The call codec as a JMF plug-in: 16 kHz audio into the 40 byte frames of FrameEncoder, and such frames back through WidebandFrameDecoder.
 */
public final class WidebandCodec extends BasicCodec {
  public static final AudioFormat FRAMES = new AudioFormat("G7221/rtp", 16000, Format.NOT_SPECIFIED, 1,
      Format.NOT_SPECIFIED, Format.NOT_SPECIFIED, 320, 50, Format.byteArray);

  public static final int PAYLOAD_TYPE = 96;

  static final AudioFormat SAMPLES = new AudioFormat(AudioFormat.LINEAR, 16000, 16, 1, AudioFormat.LITTLE_ENDIAN,
      AudioFormat.SIGNED);

  private FrameEncoder encoder;
  private WidebandFrameDecoder decoder;
  private byte[] pending = new byte[0];
  private long lastDecoded = Buffer.SEQUENCE_UNKNOWN;

  public WidebandCodec() {
    inputFormats = new Format[] {SAMPLES, FRAMES};
    outputFormats = new Format[] {FRAMES, SAMPLES};
  }

  static void register() {
    WidebandCodec codec = new WidebandCodec();
    PlugInManager.addPlugIn(codec.getName(), codec.inputFormats, codec.outputFormats, PlugInManager.CODEC);
  }

  public final String getName() {
    return getClass().getName();
  }

  public final Format[] getSupportedOutputFormats(Format input) {
    if (input == null)
      return outputFormats;
    if (input.matches(SAMPLES))
      return new Format[] {FRAMES};
    if (input.matches(FRAMES))
      return new Format[] {SAMPLES};
    return new Format[0];
  }

  public final void open() {
    encoder = new FrameEncoder();
    decoder = new WidebandFrameDecoder();
    pending = new byte[0];
    lastDecoded = Buffer.SEQUENCE_UNKNOWN;
  }

  /** Codes one frame a call, so that each goes out in a packet of its own; the input is kept until it holds a frame */
  public final int process(Buffer in, Buffer out) {
    if (isEOM(in)) {
      propagateEOM(out);
      return BUFFER_PROCESSED_OK;
    }
    boolean encoding = in.getFormat().matches(SAMPLES);
    int inFrame = encoding ? 640 : 40;
    // a packet that comes again, or after a later one was played, is dropped (RTP numbers wrap at 16 bits)
    if (!encoding && in.getLength() > 0 && in.getSequenceNumber() != Buffer.SEQUENCE_UNKNOWN) {
      if (lastDecoded != Buffer.SEQUENCE_UNKNOWN && (short) (in.getSequenceNumber() - lastDecoded) <= 0) {
        in.setLength(0);
        return OUTPUT_BUFFER_NOT_FILLED;
      }
      lastDecoded = in.getSequenceNumber();
    }
    byte[] data = new byte[pending.length + in.getLength()];
    System.arraycopy(pending, 0, data, 0, pending.length);
    System.arraycopy((byte[]) in.getData(), in.getOffset(), data, pending.length, in.getLength());
    in.setLength(0);
    if (data.length < inFrame) {
      pending = data;
      return OUTPUT_BUFFER_NOT_FILLED;
    }
    byte[] frame = new byte[inFrame];
    System.arraycopy(data, 0, frame, 0, inFrame);
    pending = new byte[data.length - inFrame];
    System.arraycopy(data, inFrame, pending, 0, pending.length);
    int size = encoding ? 40 : 640;
    byte[] output = validateByteArraySize(out, size);
    if (encoding)
      encoder.encodeFrame(frame, output, 0);
    else
      decoder.decodeFrame(frame, 0, output);
    updateOutput(out, outputFormat, size, 0);
    return pending.length < inFrame ? BUFFER_PROCESSED_OK : BUFFER_PROCESSED_OK | INPUT_BUFFER_NOT_CONSUMED;
  }
}
