package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedSet;

import org.junit.Test;

public class CallTest {
  private static short sample(byte[] pcm, int i) {
    return (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
  }

  /** A dialog over a connection whose sender keeps the bytes of each part written */
  private static final class WireDialog implements Dialog, Connection, MessageSender {
    final List parts = new ArrayList();
    final boolean direct;
    final ConfigProfile profile = new ConfigProfile(new ConnectionTest.Account());

    WireDialog(boolean direct) {
      this.direct = direct;
    }

    public Connection getConnection() {
      return this;
    }

    public ConfigProfile getLocalAccount() {
      return profile;
    }

    public ConfigProfile getRemoteAccount() {
      return profile;
    }

    public String getCallId() {
      return "call-1";
    }

    public String getDefaultBranch() {
      return "branch-1";
    }

    public int getBodyValue() {
      return 42;
    }

    public int getSequence() {
      return 77;
    }

    public int getLevel() {
      return 5;
    }

    public Session2 getState() {
      return null;
    }

    public ServerAddress getLocalEndpoint() {
      return new ServerAddress("127.0.0.1", 5060, (byte) 0);
    }

    public ServerAddress getRemoteEndpoint() {
      return new ServerAddress("127.0.0.1", 5061, (byte) 0);
    }

    public PacketChannel getProtocol() {
      return new PacketChannel(null, 18);
    }

    public MessageSender getSender() {
      return this;
    }

    public boolean isDisposed() {
      return false;
    }

    public boolean isDirect() {
      return direct;
    }

    public void send(Message message) {
      parts.add(((SipMessage) message).toBytes());
    }
  }

  private static SipMessage readBack(List parts) throws Exception {
    SipMessage message = new SipMessage();
    for (int i = 0; i < parts.size(); i++) {
      DataInputStream in = new DataInputStream(new ByteArrayInputStream((byte[]) parts.get(i)));
      Packet header = new Packet(in);
      byte[] text = new byte[header.getCount()];
      in.readFully(text);
      message.appendPayload(header);
      message.appendText(new String(text, "UTF-8"));
    }
    return message;
  }

  /** A connection tab of one side of a chat */
  private static final class Tab extends Session3 {
    Tab(String profile) {
      session = new ConnectionTest.Account();
      session.setProfile(SettingsFile.readRequired(profile));
    }

    public void relayEvent(SettingsFile profile, String message) {
    }

    public void dispose() {
    }
  }

  /** The channel of one side of a chat: what it sends is queued for the other side's window */
  private static final class Link implements ChannelEvent {
    final CacheEntry member;
    final List queue;
    Window peer;

    Link(CacheEntry member, List queue) {
      this.member = member;
      this.queue = queue;
    }

    public String getContent() {
      return null;
    }

    public int getMemberCount() {
      return 1;
    }

    public CacheEntry[] getMembers() {
      return new CacheEntry[] {member};
    }

    public SortedSet getHighlights() {
      return null;
    }

    public SortedSet getAlerts() {
      return null;
    }

    public void send(CallRequest request) {
    }

    public void sendMessage(String text) {
      queue.add(new Object[] {peer, text});
    }

    public void sendToContact(String text) {
      sendMessage(text);
    }

    public void setState(CacheEntry member, SessionState state) {
    }
  }

  /** A chat window that keeps the connection states it is told */
  static final class Window extends ChatWindow2 {
    final List states = new ArrayList();

    Window(Session3 client, ChannelEvent channel) {
      super(client, channel);
    }

    Window(Session3 client, CacheEntry contact) {
      super(client, contact, false);
    }

    protected void setupView() {
    }

    protected void onDeactivate() {
    }

    public void onEvent(ConnectionState state) {
      states.add(state);
    }

    public void queueMessage(String msg) {
    }

    public void printMessage(String text) {
    }

    public String formatMember(CacheEntry entry) {
      return entry.getName();
    }

    public Command getProperties() {
      return null;
    }

    public ChatTab getChatTab() {
      return null;
    }

    public void uploadFiles(File[] files) {
    }

    public ClientViews getViews() {
      return null;
    }
  }

  private static ChatMessage deliver(Window to, String text) {
    ChatMessage message = new ChatMessage(to.getContext(), to.getCurrentChannel());
    message.setField(MessageKey.TEXT, text);
    to.getContext().getHandlers().dispatchWithContext(to, to.getCurrentChannel(), message);
    return message;
  }

  @Test
  public void aToneEncodedFrameByFrameDecodesBackOneFrameLaterCloseToTheInput() {
    int[] tone = new int[20 * 320];
    for (int i = 0; i < tone.length; i++) {
      tone[i] = (int) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
    }
    assertTrue(roundTripSnr(tone) > 12);
  }

  @Test
  public void noiseFitsEachFrameAndDecodesBackWithoutError() {
    java.util.Random random = new java.util.Random(1);
    int[] speechLike = new int[100 * 320];
    int[] loud = new int[100 * 320];
    double level = 0;
    for (int i = 0; i < speechLike.length; i++) {
      level = 0.97 * level + 300 * random.nextGaussian();
      speechLike[i] = (int) level;
      loud[i] = (int) Math.max(-32767, Math.min(32767, 16000 * random.nextGaussian()));
    }
    assertTrue(roundTripSnr(speechLike) > 8);
    // white noise can't be coded at this rate, only filled at its level: no error and no wrong scale
    assertTrue(roundTripSnr(loud) > -1);
  }

  /** Encodes and decodes the samples frame by frame; the decoder gives each frame back one frame later */
  private static double roundTripSnr(int[] samples) {
    FrameEncoder encoder = new FrameEncoder();
    WidebandFrameDecoder decoder = new WidebandFrameDecoder();
    byte[] previous = new byte[640];
    double signal = 0;
    double noise = 0;
    for (int frame = 0; frame < samples.length / 320; frame++) {
      byte[] pcm = new byte[640];
      for (int i = 0; i < 320; i++) {
        pcm[2 * i] = (byte) samples[frame * 320 + i];
        pcm[2 * i + 1] = (byte) (samples[frame * 320 + i] >> 8);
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
    return 10 * Math.log10(signal / noise);
  }

  @Test(expected = IllegalArgumentException.class)
  public void aFrameWithoutTheFrameHeaderIsRefused() {
    byte[] encoded = new byte[40];
    new FrameEncoder().encodeFrame(new byte[640], encoded, 0);
    encoded[0] ^= (byte) 0x80;
    new WidebandFrameDecoder().decodeFrame(encoded, 0, new byte[640]);
  }

  @Test
  public void aSipRequestWrittenOverADirectLinkParsesBackFromItsBinaryHeaderToTheSameHeadersAndBody() throws Exception {
    WireDialog dialog = new WireDialog(true);
    SipMessage sent = SipMessage.createBasic(dialog);
    sent.finish();
    assertEquals(1, dialog.parts.size());
    byte[] bytes = (byte[]) dialog.parts.get(0);
    assertEquals(0, bytes[bytes.length - 1]);
    SipMessage received = readBack(dialog.parts);
    assertEquals(5, received.getBuffer().getLevel());
    assertEquals(bytes.length - 48, received.getBuffer().getLength());
    assertEquals(42, received.getBody().getInt(StringDecoder.decode("")));
    assertEquals(sent.getBody().toString().length() + 3, received.getHeaders().getInt(StringDecoder.decode("")));
    assertEquals(sent.getHeaders().toString(), received.getHeaders().toString());
    assertEquals(sent.getBody().toString(), received.getBody().toString());
  }

  @Test
  public void aSipMessageLongerThanOnePartIsWrittenInPartsThatReassembleToTheWholeBody() throws Exception {
    WireDialog dialog = new WireDialog(true);
    SipMessage sent = SipMessage.createBasic(dialog);
    for (int i = 0; i < 50; i++) {
      sent.getBody().addProperty("", i);
    }
    sent.finish();
    assertTrue(dialog.parts.size() > 1);
    SipMessage received = readBack(dialog.parts);
    assertEquals(sent.getBody().toString(), received.getBody().toString());
    assertEquals(sent.getHeaders().toString(), received.getHeaders().toString());
  }

  @Test
  public void aSipMessageOverARelayedLinkEndsWithTheDialogsSequenceNumberAfterItsClosingZero() throws Exception {
    WireDialog dialog = new WireDialog(false);
    SipMessage.createBasic(dialog).finish();
    byte[] bytes = (byte[]) dialog.parts.get(0);
    assertArrayEquals(new byte[] {0, 0, 0, 0, 77}, Arrays.copyOfRange(bytes, bytes.length - 5, bytes.length));
  }

  @Test(expected = IllegalArgumentException.class)
  public void aSipMessageTextWithoutTheBlankLineAfterItsHeadersIsRefused() {
    SipMessage message = new SipMessage();
    message.appendPayload(new Packet());
    message.appendText("INVITE\r\n: 1\r\n");
  }

  @Test
  public void anOtrChatBetweenTwoWindowsBecomesSecureOnBothSidesAndCarriesATextEncrypted() {
    // the two switches a session's handler registry reads before it registers the OTR handler
    AppSettings.setValue(StringDecoder.decode(""), "true");
    AppSettings.setValue(StringDecoder.decode(""), "true");
    Tab alice;
    Tab bob;
    try {
      alice = new Tab("alice");
      bob = new Tab("bob");
    } finally {
      AppSettings.setValue(StringDecoder.decode(""), null);
      AppSettings.setValue(StringDecoder.decode(""), null);
    }
    List queue = new ArrayList();
    Link toBob = new Link(alice.createEntry("bob"), queue);
    Link toAlice = new Link(bob.createEntry("alice"), queue);
    Window aliceWindow = new Window(alice, toBob);
    Window bobWindow = new Window(bob, toAlice);
    toBob.peer = bobWindow;
    toAlice.peer = aliceWindow;
    // a plain line that only names the protocol reaches the window as it is
    assertEquals("do you have ?OTR", deliver(bobWindow, "do you have ?OTR").getMessage());
    ((SessionRegistry) alice.getSession().getHandlers().getHandler(MatchType.OPTIONAL)).startHandler(aliceWindow);
    while (!queue.isEmpty()) {
      Object[] next = (Object[]) queue.remove(0);
      deliver((Window) next[0], (String) next[1]);
    }
    assertEquals(Arrays.asList(ConnectionState.SECURE), aliceWindow.states);
    assertEquals(Arrays.asList(ConnectionState.SECURE), bobWindow.states);
    ChatMessage outgoing = new ChatMessage(alice.getSession(), aliceWindow.getCurrentChannel());
    outgoing.setField(MessageKey.TEXT, "hello");
    alice.getSession().getHandlers().dispatch(aliceWindow, outgoing);
    assertFalse(outgoing.getMessage().contains("hello"));
    assertEquals("hello", deliver(bobWindow, outgoing.getMessage()).getMessage());
  }
}
