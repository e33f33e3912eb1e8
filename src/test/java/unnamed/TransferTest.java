package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TransferTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  private String gateway;

  /** A connection tab with its settings, its session linked to a server on this machine */
  private static final class Tab extends Session3 {
    final ServerSocket server;
    final ClientSession network;

    Tab() throws Exception {
      session = new ConnectionTest.Account();
      session.setProfile(SettingsFile.readRequired("user"));
      settingsView = new ColorSchemePanel(null);
      server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
      network = new ClientSession(session, HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    }

    public void relayEvent(SettingsFile profile, String message) {
    }

    public void dispose() {
      network.shutdown("");
      try {
        server.close();
      } catch (Exception e) {
      }
    }
  }

  /** Hears a tab's events of one kind: a transfer's, or those of the sessions of its entries */
  private static final class Events implements TaskListener, EventListener2 {
    final LinkedBlockingQueue heard = new LinkedBlockingQueue();
    final Object kind;

    Events(Object kind) {
      this.kind = kind;
    }

    public void handleEvent(int taskId, EventType type, Object arg, Object arg2) {
      if (type == kind)
        heard.add(Integer.valueOf(taskId));
    }

    public void onEvent(String name, CacheEntry source, SessionState state, Object data, Object detail) {
      if (state == kind)
        heard.add(new Object[] {data, detail});
    }
  }

  private Tab sending;
  private Tab receiving;
  private ServiceSession service;

  @Before
  public void pointTheGatewayAtThisMachine() throws Exception {
    gateway = ConnectionTest.keyOf(AppSettings.KEY_B, "name");
    AppSettings.setValue(gateway, "127.0.0.1");
  }

  @After
  public void closeTheTabs() {
    if (service != null)
      service.dispose();
    if (sending != null)
      sending.dispose();
    if (receiving != null)
      receiving.dispose();
    AppSettings.setValue(gateway, null);
  }

  private static int freePort() throws Exception {
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    return port;
  }

  /** The receiving tab's direct-connection service, listening on a free port */
  private void listen() throws Exception {
    receiving = new Tab();
    service = new ServiceSession("", false);
    service.initService();
    service.attach(receiving, receiving.network, null);
    assertTrue(service.listen(freePort()));
  }

  /** A file transfer from the sending tab, linked to the receiving tab's service */
  private FileTransferTask link() throws Exception {
    if (sending == null)
      sending = new Tab();
    CacheEntry contact = new CacheEntry("bob");
    FileTransferTask transfer = new FileTransferTask();
    transfer.manager = new CallTest.Window(sending, contact);
    transfer.sourceKey = 7;
    transfer.attach(sending, sending.network, contact);
    new ServiceController(transfer, new ServerAddress("127.0.0.1", service.getLocalEndpoint().getPort(), (byte) 0));
    return transfer;
  }

  /**
   * FileTransferTask.setupTransfer stops at a hidden string as it builds its invitation (the branch id of
   * SipMessage.createReply, from RandomSource's hidden alphabet); the service finds the contact of an offer by its
   * hidden From header and makes the offered resource for the tab's own profile (Session2.getMainTab, by a hidden
   * name). Beneath them, the service takes the sending session's message as the contact's offer.
   */
  private void offer(FileTransferTask transfer, File file) throws Exception {
    try {
      transfer.sendFile(file, null);
    } catch (StringIndexOutOfBoundsException hidden) {
    }
    service.takeOffer(SipMessage.createRequest(transfer), new CacheEntry("alice"), new CachedResource(receiving.getSession()));
  }

  @Test(timeout = 60000)
  public void aFileSentFromOneSessionToAnotherOverLoopbackArrivesWhole() throws Exception {
    byte[] content = new byte[100000];
    new Random(3).nextBytes(content);
    File file = temp.newFile("picture.bin");
    FileOutputStream out = new FileOutputStream(file);
    out.write(content);
    out.close();
    listen();
    Events arrived = new Events(SessionState.COMPLETED);
    receiving.getEventBus().addListener((EventListener2) arrived);
    FileTransferTask transfer = link();
    Events done = new Events(EventType.DONE);
    sending.getEventBus().addListener((TaskListener) done);

    offer(transfer, file);
    // the acceptance as the service makes it: on the link its content type line gives way to its length line,
    // both under the one hidden header name
    transfer.handleSipMessage(SipMessage.createBasic(service));

    Object[] received = (Object[]) arrived.heard.poll(30, TimeUnit.SECONDS);
    assertArrayEquals(content, (byte[]) received[1]);
    assertEquals(Integer.valueOf(7), done.heard.poll(30, TimeUnit.SECONDS));
  }

  @Test(timeout = 60000)
  public void aTransferTheContactRefusesEndsOnBothSides() throws Exception {
    listen();
    receiving.getEventBus().addListener(new EventListener2() {
      public void onEvent(String name, CacheEntry source, SessionState state, Object data, Object detail) {
        if (state == SessionState.JOIN)
          service.terminate();
      }
    });
    FileTransferTask transfer = link();
    Events failed = new Events(EventType.FAILED);
    sending.getEventBus().addListener((TaskListener) failed);

    offer(transfer, temp.newFile("refused.txt"));

    assertEquals(Integer.valueOf(7), failed.heard.poll(30, TimeUnit.SECONDS));
    // the transfer is disposed just after it tells of its failure
    while (!transfer.isDisposed() || service.router.isRunning() || transfer.router.isRunning())
      Thread.sleep(20);
  }

  @Test(timeout = 60000)
  public void aFileGoneWhenTheContactAcceptsFailsTheTransferAndEndsItsLink() throws Exception {
    File file = temp.newFile("gone.bin");
    FileOutputStream out = new FileOutputStream(file);
    out.write(new byte[1000]);
    out.close();
    listen();
    FileTransferTask transfer = link();
    Events failed = new Events(EventType.FAILED);
    sending.getEventBus().addListener((TaskListener) failed);

    offer(transfer, file);
    file.delete();
    transfer.handleSipMessage(SipMessage.createBasic(service));

    assertEquals(Integer.valueOf(7), failed.heard.poll(30, TimeUnit.SECONDS));
    while (!transfer.isDisposed() || transfer.router.isRunning())
      Thread.sleep(20);
  }

  @Test(timeout = 30000)
  public void theServicePanelsButtonDropsTheLinkAndOpensTheServiceSocketAgain() throws Exception {
    listen();
    FileTransferTask first = link();
    while (!service.router.isRunning())
      Thread.sleep(20);

    ((JButton) new ServicePanel(service).getComponent(0)).doClick();

    // the service has no socket while it opens it again
    while (first.router.isRunning() || service.getLocalEndpoint().getPort() == 0)
      Thread.sleep(20);
    FileTransferTask second = link();
    while (!second.router.isRunning() || !service.router.isRunning())
      Thread.sleep(20);
  }

  @Test(timeout = 30000)
  public void theServicePanelsButtonOpensTheWaitingServiceSocketAgainOnItsOwnPort() throws Exception {
    listen();
    int port = service.getLocalEndpoint().getPort();
    JButton restart = (JButton) new ServicePanel(service).getComponent(0);
    for (int i = 0; i < 5; i++) {
      restart.doClick();
      while (service.getLocalEndpoint().getPort() == 0)
        Thread.sleep(20);
      assertEquals(port, service.getLocalEndpoint().getPort());
    }
  }

  @Test(timeout = 30000)
  public void aServiceSocketRefusesAnOpeningPacketLongerThanAPacket() throws Exception {
    listen();
    java.net.Socket stranger = new java.net.Socket("127.0.0.1", service.getLocalEndpoint().getPort());
    stranger.setSoTimeout(10000);
    // a length of 1401, one past the largest packet the link reads
    stranger.getOutputStream().write(new byte[] {0, 0, 5, 121});
    assertEquals(-1, stranger.getInputStream().read());
    stranger.close();
  }

  @Test(timeout = 30000)
  public void theServicePanelsButtonOpensAServiceSocketThatCouldNotBeOpened() throws Exception {
    receiving = new Tab();
    service = new ServiceSession("", false);
    service.initService();
    service.attach(receiving, receiving.network, null);
    // every port of the service's range is taken
    ServerSocket[] taken = new ServerSocket[10];
    int port = freePort();
    for (int i = 0; i < taken.length; i++)
      taken[i] = new ServerSocket(port + i);
    assertFalse(service.listen(port));
    for (int i = 0; i < taken.length; i++)
      taken[i].close();
    ((JButton) new ServicePanel(service).getComponent(0)).doClick();
    while (service.getLocalEndpoint().getPort() == 0)
      Thread.sleep(20);
  }

  @Test(timeout = 30000)
  public void theServiceSocketHasTheGatewayMapItsPortWhenItOpens() throws Exception {
    final DatagramSocket gateway = new DatagramSocket(5351, InetAddress.getByName("127.0.0.1"));
    final byte[][] request = new byte[1][];
    Thread answer = new Thread() {
      public void run() {
        try {
          DatagramPacket packet = new DatagramPacket(new byte[16], 16);
          gateway.receive(packet);
          request[0] = Arrays.copyOf(packet.getData(), packet.getLength());
          byte[] reply = {0, (byte) 130, 0, 0, 0, 0, 0, 1, request[0][4], request[0][5], request[0][6], request[0][7], 0, 1, 81, (byte) 128};
          gateway.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    answer.start();
    try {
      listen();
      int port = service.getLocalEndpoint().getPort();
      answer.join(5000);
      assertEquals(2, request[0][1]);
      assertEquals(port, ByteUtils.readUnsignedShortAt(request[0], 4));
      assertEquals(port, ByteUtils.readUnsignedShortAt(request[0], 6));
      assertFalse(ByteUtils.readInt(request[0], 8) == 0);
    } finally {
      gateway.close();
    }
  }
}
