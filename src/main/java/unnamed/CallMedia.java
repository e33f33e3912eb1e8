package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.Vector;

import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.Manager;
import javax.media.Player;
import javax.media.Processor;
import javax.media.control.BufferControl;
import javax.media.format.AudioFormat;
import javax.media.rtp.InvalidSessionAddressException;
import javax.media.rtp.RTPManager;
import javax.media.rtp.ReceiveStreamListener;
import javax.media.rtp.SessionAddress;
import javax.media.rtp.event.NewReceiveStreamEvent;
import javax.media.rtp.event.ReceiveStreamEvent;

/**
 * The audio of a call: one RTP session between the two clients, which sends the captured sound through RtpSender and plays what the other side sends.
 */
public final class CallMedia implements ReceiveStreamListener {
  private final RTPManager manager = RTPManager.newInstance();
  private final SessionRegistry2 sessions;
  private final String remoteHost;
  private final int remotePort;
  private Processor processor;
  private RtpSender sender;
  private Player player;

  public CallMedia(InetAddress local, int localPort, String remoteHost, int remotePort) throws IOException, InvalidSessionAddressException {
    WidebandCodec.register();
    this.remoteHost = remoteHost;
    this.remotePort = remotePort;
    sessions = new SessionRegistry2(local);
    manager.addFormat(WidebandCodec.FRAMES, WidebandCodec.PAYLOAD_TYPE);
    manager.addReceiveStreamListener(this);
    SessionAddress address = new SessionAddress(local, localPort);
    manager.initialize(address);
    manager.addTarget(new SessionAddress(InetAddress.getByName(remoteHost), remotePort));
    sessions.registerManager(address, manager);
  }

  /** Sends what the processor puts out to the other side, coded by the call codec */
  public final void send(Processor processor) {
    RtpSender sender = new RtpSender(processor, Collections.singletonList(remoteHost), Collections.singletonList(Integer.valueOf(remotePort)),
        Collections.singletonList(Collections.singletonList(WidebandCodec.FRAMES.getEncoding())));
    sender.setSessionManager(sessions);
    sender.start3();
    this.processor = processor;
    this.sender = sender;
  }

  /** Sends the sound of the first audio capture device, when there is one */
  final void sendCapturedAudio() throws Exception {
    Vector devices = CaptureDeviceManager.getDeviceList(new AudioFormat(AudioFormat.LINEAR));
    if (devices.isEmpty()) {
      SipPeer.logErrorMessage(StringDecoder.decode(""));
      return;
    }
    javax.media.protocol.DataSource source = Manager.createDataSource(((CaptureDeviceInfo) devices.get(0)).getLocator());
    BufferControl buffer = (BufferControl) source.getControl(BufferControl.class.getName());
    // one codec frame a read, so that the packets leave one by one and not in a burst that the other side's socket drops
    if (buffer != null)
      buffer.setBufferLength(20);
    send(Manager.createProcessor(source));
  }

  public final void update(ReceiveStreamEvent event) {
    if (event instanceof NewReceiveStreamEvent) {
      try {
        player = Manager.createPlayer(event.getReceiveStream().getDataSource());
        player.start();
      } catch (Exception e) {
        SipPeer.logException(StringDecoder.decode(""), e);
      }
    }
  }

  /** Stops sending and playing and ends the RTP session */
  public final void stop() {
    if (sender != null) {
      sender.stop();
      processor.close();
    } else {
      manager.removeTargets(StringDecoder.decode(""));
      manager.dispose();
    }
    if (player != null)
      player.close();
  }
}
