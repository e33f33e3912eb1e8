package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import javax.media.Buffer;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.control.BufferControl;
import javax.media.protocol.BufferTransferHandler;
import javax.media.protocol.PushBufferDataSource;
import javax.media.protocol.PushBufferStream;
import javax.media.rtp.RTPManager;
import javax.media.rtp.ReceiveStreamListener;
import javax.media.rtp.SessionAddress;
import javax.media.rtp.event.NewReceiveStreamEvent;
import javax.media.rtp.event.ReceiveStreamEvent;
import javax.sip.Dialog;
import javax.sip.DialogState;
import javax.sip.DialogTerminatedEvent;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

public class SipCallTest {
  /** Keeps the session of a call and tells when it reaches a state */
  private static final class Call implements LoadListener, ResultListener {
    DialogSession session;
    Exception error;

    public synchronized void onSuccess(DialogSession session) {
      this.session = session;
      session.addListener(this);
      notifyAll();
    }

    public synchronized void onError(Exception ex) {
      error = ex;
      notifyAll();
    }

    public synchronized void onResult(StateChangeEvent event) {
      notifyAll();
    }

    synchronized String await(DialogState state) throws InterruptedException {
      long end = System.currentTimeMillis() + 10000;
      while ((session == null || !session.getState().equals(state.toString())) && error == null
          && System.currentTimeMillis() < end) {
        wait(100);
      }
      return session == null ? String.valueOf(error) : session.getState();
    }
  }

  @Test
  public void aClientCallsAnotherDirectlyBothDialogsAreEstablishedAndHangingUpEndsTheOthersToo() throws Exception {
    Call calling = new Call();
    Call answered = new Call();
    SipPeer alice = new SipPeer("alice", "127.0.0.1", 15070, new Call());
    SipPeer bob = new SipPeer("bob", "127.0.0.1", 15080, answered);
    try {
      alice.call("sip:bob@127.0.0.1:15080", "alice@example.com", calling);
      assertEquals(DialogState.CONFIRMED.toString(), calling.await(DialogState.CONFIRMED));
      assertEquals(DialogState.CONFIRMED.toString(), answered.await(DialogState.CONFIRMED));
      alice.hangUp(calling.session);
      assertEquals(DialogState.TERMINATED.toString(), answered.await(DialogState.TERMINATED));
      assertEquals(DialogState.TERMINATED.toString(), calling.await(DialogState.TERMINATED));
    } finally {
      alice.stop();
      bob.stop();
    }
  }

  private static boolean isFree(int port) {
    try {
      new DatagramSocket(port, InetAddress.getByName("127.0.0.1")).close();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  @Test
  public void aCallWhoseDialogEndsWithNoByeLetsItsAudioPortGo() throws Exception {
    Call answered = new Call();
    SipPeer alice = new SipPeer("alice", "127.0.0.1", 15076, new Call());
    SipPeer bob = new SipPeer("bob", "127.0.0.1", 15094, answered);
    try {
      alice.call("sip:bob@127.0.0.1:15094", "alice@example.com", new Call());
      assertEquals(DialogState.CONFIRMED.toString(), answered.await(DialogState.CONFIRMED));
      // the stack ends a dialog itself, as when the caller never acknowledges the answer, and tells it later
      Dialog dialog = answered.session.getDialog();
      dialog.delete();
      bob.processDialogTerminated(new DialogTerminatedEvent(bob, dialog));
      assertEquals(DialogState.TERMINATED.toString(), answered.session.getState());
      // its audio port is let go as the RTP session's threads end
      long end = System.currentTimeMillis() + 5000;
      while (!isFree(15096) && System.currentTimeMillis() < end)
        Thread.sleep(50);
      assertTrue(isFree(15096));
    } finally {
      alice.stop();
      bob.stop();
    }
  }

  @Test
  public void anAnswerThatCannotBeAcknowledgedEndsTheCallersWait() throws Exception {
    Call calling = new Call();
    DatagramSocket callee = new DatagramSocket(15084, InetAddress.getByName("127.0.0.1"));
    SipPeer alice = new SipPeer("alice", "127.0.0.1", 15074, new Call());
    try {
      alice.call("sip:bob@127.0.0.1:15084", "alice@example.com", calling);
      DatagramPacket packet = new DatagramPacket(new byte[8000], 8000);
      callee.setSoTimeout(10000);
      callee.receive(packet);
      // an answer with no Contact, to which no ACK can be addressed
      StringBuilder answer = new StringBuilder("SIP/2.0 200 OK\r\n");
      for (String line : new String(packet.getData(), 0, packet.getLength(), "UTF-8").split("\r\n")) {
        if (line.startsWith("Via:") || line.startsWith("From:") || line.startsWith("Call-ID:") || line.startsWith("CSeq:"))
          answer.append(line).append("\r\n");
        else if (line.startsWith("To:"))
          answer.append(line).append(";tag=b1\r\n");
      }
      String media = "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=-\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\nm=audio 15086 RTP/AVP 103\r\n";
      answer.append("Content-Type: application/sdp\r\nContent-Length: " + media.length() + "\r\n\r\n" + media);
      byte[] data = answer.toString().getBytes("UTF-8");
      callee.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
      calling.await(DialogState.CONFIRMED);
      assertTrue(calling.error != null);
    } finally {
      alice.stop();
      callee.close();
    }
  }

  /** A wave file of the 16 kHz mono samples, for a processor to send */
  private static File wave(byte[] pcm) throws IOException {
    File wave = File.createTempFile("tone", ".wav");
    wave.deleteOnExit();
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm),
        new javax.sound.sampled.AudioFormat(16000, 16, 1, true, false), pcm.length / 2), AudioFileFormat.Type.WAVE, wave);
    return wave;
  }

  @Test
  public void eachAudioPacketOfACallAdvancesItsTimestampByTheSamplesItCarries() throws Exception {
    File silence = wave(new byte[640 * 50]);
    InetAddress loopback = InetAddress.getByName("127.0.0.1");
    DatagramSocket callee = new DatagramSocket(15100, loopback);
    callee.setSoTimeout(5000);
    CallMedia media = new CallMedia(loopback, 15102, "127.0.0.1", 15100);
    media.send(Manager.createProcessor(new MediaLocator(silence.toURI().toURL())));
    DatagramPacket packet = new DatagramPacket(new byte[1500], 1500);
    long last = -1;
    for (int i = 0; i < 10; i++) {
      callee.receive(packet);
      byte[] data = packet.getData();
      long stamp = (data[4] & 0xffL) << 24 | (data[5] & 0xff) << 16 | (data[6] & 0xff) << 8 | data[7] & 0xff;
      // a frame of 40 bytes is 320 samples
      if (last >= 0)
        assertEquals(320 * ((packet.getLength() - 12) / 40), (stamp - last) & 0xffffffffL);
      last = stamp;
    }
    media.stop();
    callee.close();
  }

  /** JMF hands on a packet that came twice or late: the codec plays each number once and none after a later one */
  @Test
  public void aCallPacketThatComesAgainOrLateIsNotPlayed() {
    WidebandCodec codec = new WidebandCodec();
    codec.setInputFormat(WidebandCodec.FRAMES);
    codec.setOutputFormat(WidebandCodec.SAMPLES);
    codec.open();
    byte[] frame = new byte[40];
    new FrameEncoder().encodeFrame(new byte[640], frame, 0);
    long[] numbers = {65535, 0, 0, 65535, 1};
    int[] results = new int[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      Buffer in = new Buffer();
      in.setFormat(WidebandCodec.FRAMES);
      in.setData(frame.clone());
      in.setLength(40);
      in.setSequenceNumber(numbers[i]);
      results[i] = codec.process(in, new Buffer());
    }
    assertEquals(Arrays.toString(new int[] {WidebandCodec.BUFFER_PROCESSED_OK, WidebandCodec.BUFFER_PROCESSED_OK,
        WidebandCodec.OUTPUT_BUFFER_NOT_FILLED, WidebandCodec.OUTPUT_BUFFER_NOT_FILLED, WidebandCodec.BUFFER_PROCESSED_OK}),
        Arrays.toString(results));
  }

  @Test
  public void aToneSentThroughRtpSenderArrivesInCodecFramesThatDecodeCloseToIt() throws Exception {
    // 500 Hz repeats every 32 samples, so that each frame of 320 samples holds the same sound
    byte[] pcm = new byte[640 * 100];
    for (int i = 0; i < pcm.length / 2; i++) {
      int value = (int) (8000 * Math.sin(2 * Math.PI * 500 * i / 16000.0));
      pcm[2 * i] = (byte) value;
      pcm[2 * i + 1] = (byte) (value >> 8);
    }
    File tone = wave(pcm);
    InetAddress loopback = InetAddress.getByName("127.0.0.1");
    final ByteArrayOutputStream received = new ByteArrayOutputStream();
    RTPManager receiver = RTPManager.newInstance();
    receiver.addFormat(WidebandCodec.FRAMES, WidebandCodec.PAYLOAD_TYPE);
    receiver.addReceiveStreamListener(new ReceiveStreamListener() {
      public void update(ReceiveStreamEvent event) {
        if (event instanceof NewReceiveStreamEvent) {
          try {
            PushBufferDataSource source = (PushBufferDataSource) event.getReceiveStream().getDataSource();
            source.getStreams()[0].setTransferHandler(new BufferTransferHandler() {
              public void transferData(PushBufferStream stream) {
                Buffer buffer = new Buffer();
                try {
                  stream.read(buffer);
                } catch (IOException e) {
                  return;
                }
                synchronized (received) {
                  received.write((byte[]) buffer.getData(), buffer.getOffset(), buffer.getLength());
                }
              }
            });
            source.start();
          } catch (IOException e) {
            throw new RuntimeException(e);
          }
        }
      }
    });
    // a buffer long enough for the frames, which come faster than they are played
    ((BufferControl) receiver.getControl(BufferControl.class.getName())).setBufferLength(2000);
    receiver.initialize(new SessionAddress(loopback, 15092));
    receiver.addTarget(new SessionAddress(loopback, 15090));
    CallMedia media = new CallMedia(loopback, 15090, "127.0.0.1", 15092);
    media.send(Manager.createProcessor(new MediaLocator(tone.toURI().toURL())));
    long end = System.currentTimeMillis() + 10000;
    while (received.size() < 40 * 40 && System.currentTimeMillis() < end) {
      Thread.sleep(100);
    }
    media.stop();
    receiver.dispose();
    byte[] frames;
    synchronized (received) {
      frames = received.toByteArray();
    }
    assertTrue(frames.length >= 40 * 40);
    WidebandFrameDecoder decoder = new WidebandFrameDecoder();
    byte[] decoded = new byte[640];
    double signal = 0;
    double noise = 0;
    for (int frame = 0; frame < 40; frame++) {
      decoder.decodeFrame(frames, frame * 40, decoded);
      for (int i = 0; frame > 1 && i < 320; i++) {
        double expected = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
        double actual = (short) ((decoded[2 * i] & 0xff) | (decoded[2 * i + 1] << 8));
        signal += expected * expected;
        noise += (expected - actual) * (expected - actual);
      }
    }
    assertTrue(10 * Math.log10(signal / noise) > 12);
  }
}
