package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import org.junit.Test;

public class CodecTest {

  private static final String STANDARD_ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

  private static byte[] randomBytes(Random random, int length) {
    byte[] bytes = new byte[length];
    random.nextBytes(bytes);
    return bytes;
  }

  @Test
  public void base64EncoderPacksSixBitGroupsAndPadsLikeStandardBase64() {
    // the encoder's alphabet is a hidden string, so take its symbols from the encoder itself
    char[] symbols = new char[64];
    for (int group = 0; group < 64; group++) {
      symbols[group] = Base64Encoder.encode(new byte[] {0, 0, (byte) group}).charAt(3);
    }
    char pad = Base64Encoder.encode(new byte[1]).charAt(3);
    Random random = new Random(7);
    for (int length = 0; length <= 8; length++) {
      byte[] data = randomBytes(random, length);
      StringBuilder expected = new StringBuilder();
      for (char c : Base64.getEncoder().encodeToString(data).toCharArray()) {
        expected.append(c == '=' ? pad : symbols[STANDARD_ALPHABET.indexOf(c)]);
      }
      assertEquals("length " + length, expected.toString(), Base64Encoder.encode(data));
    }
    assertEquals(Base64Encoder.encode("\u00e9\u20ac".getBytes(StandardCharsets.UTF_8)),
        Base64Encoder.getString("\u00e9\u20ac"));
    assertNull(Base64Encoder.encode(null));
  }

  @Test
  public void base64DecoderDecodesStandardPaddedTextOfEveryTailLength() {
    assertEquals("Hello, World!",
        TextBytes.toString(Base64Decoder.decodeBase64("SGVsbG8sIFdvcmxkIQ==")));
    Random random = new Random(11);
    for (int length = 0; length <= 10; length++) {
      byte[] data = randomBytes(random, length);
      assertArrayEquals("length " + length, data,
          Base64Decoder.decodeBase64(Base64.getEncoder().encodeToString(data)));
    }
    assertArrayEquals(new byte[] {0x41}, Base64Decoder.decodeBase64("QQ"));
    assertNull(Base64Decoder.decodeBase64(null));
  }

  @Test
  public void base64DecoderSkipsCharactersOutsideTheAlphabet() {
    byte[] data = randomBytes(new Random(3), 200);
    String mime = Base64.getMimeEncoder().encodeToString(data);
    assertArrayEquals(data, Base64Decoder.decodeBase64(mime));
  }

  @Test
  public void escapeKeepsLettersAndDigitsAndPercentEncodesOtherAscii() {
    assertEquals("azAZ09", UrlCodec.escape("azAZ09"));
    assertEquals("a%2Db%2F%0A%7E%25%7F", UrlCodec.escape("a-b/\n~%\u007f"));
    assertNull(UrlCodec.escape(null));
  }

  @Test
  public void escapeWritesTwoAndThreeByteUtf8AtTheRangeBoundaries() {
    assertEquals("%C2%80%C3%A9%DF%BF", UrlCodec.escape("\u0080\u00e9\u07ff"));
    assertEquals("%E0%A0%80%E2%82%AC%EF%BF%BF", UrlCodec.escape("\u0800\u20ac\uffff"));
  }

  @Test
  public void unescapeDecodesUpperAndLowerCaseHexIntoUtf8Characters() {
    assertEquals("A\u00e9\u20ac-", UrlCodec.unescapeUtf8("%41%c3%A9%E2%82%ac%2d"));
    assertNull(UrlCodec.unescapeUtf8(null));
  }

  @Test
  public void unescapeKeepsRawNonAsciiAndAnIncompleteTrailingEscape() {
    assertEquals("\u00fc\u20ac100%", UrlCodec.unescapeUtf8("\u00fc\u20ac100%"));
    assertEquals("x%4", UrlCodec.unescapeUtf8("x%4"));
  }

  @Test
  public void base64CodecRoundTripsMixedText() {
    String text = "Gr\u00fc\u00dfe-\u20ac/\u65e5\u672c?&=\u07ff\u0800\uffff\ud83d\ude00";
    assertEquals(text, Base64Codec.decode(Base64Codec.encode(text)));
  }

  @Test
  public void utf16GetBytesWritesLittleEndianAndToStringReadsItBack() {
    assertArrayEquals(new byte[] {0x41, 0, (byte) 0xAC, 0x20}, Utf16Codec.getBytes("A\u20ac"));
    String text = "x\u00e9\u65e5\uffff";
    assertEquals(text, Utf16Codec.toString(Utf16Codec.getBytes(text)));
  }

  @Test
  public void utf16ToStringDropsZeroCharsAndATrailingOddByte() {
    byte[] bytes = {0x41, 0, 0, 0, 0, 1, 0x42, 0, 0x43};
    assertEquals("A\u0100B", Utf16Codec.toString(bytes));
  }

  @Test
  public void utf16DecodeSkippingHeaderStartsAfterTenBytes() {
    byte[] body = Utf16Codec.getBytes("name");
    byte[] buffer = new byte[10 + body.length];
    java.util.Arrays.fill(buffer, 0, 10, (byte) 0x31);
    System.arraycopy(body, 0, buffer, 10, body.length);
    assertEquals("name", Utf16Codec.decodeSkippingHeader(buffer));
    assertEquals("", Utf16Codec.decodeSkippingHeader(new byte[] {0x31, 0, 0x32, 0}));
  }
}
