package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

public class ConnectionTest {
  private static final class Replies extends MessageHandlerBase {
    final LinkedBlockingQueue handled = new LinkedBlockingQueue();

    public void handle(IncomingMessage message) {
      handled.add(message);
    }
  }

  /** A session as a connection tab makes it */
  static final class Account extends Session2 {
    /** How many times a session told its tab it signed in */
    static volatile int signedIn;

    Account() {
      super(new HostCallback() {
        public void notify(String message, MessageLevel level) {
        }

        public void notify(String message, MessageLevel level, MessageLevel fallback) {
        }

        public void notifyProfile(SettingsFile profile, String message) {
        }

        public Feature getPrimaryFeature() {
          return Feature.STANDARD;
        }

        public void startUp() {
          signedIn++;
        }
      });
    }

    public ProfileSettings createSettings() {
      return null;
    }

    public MessageRouter createRouter(ChannelEvent event) {
      return null;
    }

    public Controller createController() {
      return null;
    }

    public ServerPanel createPanel() {
      return null;
    }
  }

  private static String[] readLine(BufferedReader in) throws Exception {
    return in.readLine().split(" ", -1);
  }

  private static void write(Socket peer, String line) throws Exception {
    peer.getOutputStream().write((line + "\r\n").getBytes("UTF-8"));
    peer.getOutputStream().flush();
  }

  /** The settings key that a setting of the code reads its value under */
  static String keyOf(Object setting, String field) throws Exception {
    Field key = setting.getClass().getDeclaredField(field);
    key.setAccessible(true);
    return (String) key.get(setting);
  }

  @Test
  public void aSessionSendsItsFirstLineFailsOnAnErrorReplyAndSendsTheLoginLineOnceConnected() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    Account account = new Account();
    account.setProfile(SettingsFile.readRequired("user"));
    ClientSession link = new ClientSession(account, HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));

    Socket peer = server.accept();
    peer.setSoTimeout(5000);
    BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
    String[] first = readLine(in);
    assertTrue(account.getConnectionState().isConnected());
    write(peer, "500 " + first[1]);
    for (int i = 0; i < 50 && account.getConnectionEvent() != ConnectionEvent.FAILED; i++) {
      Thread.sleep(100);
    }
    assertEquals(ConnectionEvent.FAILED, account.getConnectionEvent());

    // the login line's ticket comes from the login host, which the settings point at this machine
    account.getProfile().setKey("secret");
    ServerSocket loginHost = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    AppSettings.setValue(StringDecoder.decode(""), "http://127.0.0.1:" + loginHost.getLocalPort() + "/login");
    reply(loginHost, "<Envelope><Body/></Envelope>");
    link.handler.onConnected(IncomingMessage.parse("VER " + first[1] + " A B C"));
    AppSettings.setValue(StringDecoder.decode(""), null);
    loginHost.close();
    String[] version = readLine(in);
    assertEquals("user", version[version.length - 1]);
    String[] login = readLine(in);
    assertTrue(Integer.parseInt(login[1]) > Integer.parseInt(first[1]));
    assertFalse(link.isReady());

    link.shutdown("");
    peer.close();
    server.close();
  }

  @Test
  public void aSignInThatTheServerNeverAnswersFailsOnceItsWaitIsOverAndALinkClosedBeforeDoesNot() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    Account account = new Account();
    Field field = MessageHandlerBase.class.getDeclaredField("pending");
    field.setAccessible(true);
    Map pending = (Map) field.get(null);
    ClientSession closed = new ClientSession(account, HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    Socket stale = server.accept();
    String[] before = readLine(new BufferedReader(new InputStreamReader(stale.getInputStream(), "UTF-8")));
    closed.shutdown("");
    assertNull(pending.get(Integer.valueOf(before[1])));
    // a shutdown as the link opens comes before its sign-in starts
    Field next = MessageHandlerBase.class.getDeclaredField("nextId");
    next.setAccessible(true);
    int late = next.getInt(null);
    closed.handler.start();
    assertNull(pending.get(Integer.valueOf(late)));

    ClientSession link = new ClientSession(account, HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    Socket peer = server.accept();
    String[] first = readLine(new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8")));
    // the first line's wait began a minute ago
    Field start = MessageHandlerBase.class.getDeclaredField("startTime");
    start.setAccessible(true);
    synchronized (pending) {
      start.setLong(pending.get(Integer.valueOf(first[1])), System.currentTimeMillis() - 60000);
    }
    for (int i = 0; i < 50 && account.getConnectionEvent() != ConnectionEvent.FAILED; i++) {
      Thread.sleep(100);
    }
    assertEquals(ConnectionEvent.FAILED, account.getConnectionEvent());
    assertFalse(MessageHandlerBase.dispatch(IncomingMessage.parse("VER " + first[1] + " A B C")));
    link.shutdown("");
    stale.close();
    peer.close();
    server.close();
  }

  @Test
  public void aSessionKeepsOneTabPerNameAndKindAndFindsATabOfEitherKind() {
    Account account = new Account();
    CacheEntry special = account.getTab("Alice", ChannelKind.SPECIAL);
    assertEquals(special, account.getTab("alice", ChannelKind.SPECIAL));
    assertEquals(special, account.getTab("ALICE"));
    CacheEntry normal = account.getTab("Alice", ChannelKind.NORMAL);
    assertFalse(normal == special);
    assertEquals(normal, account.getTab("alice"));
    assertNull(account.getTab("two words"));
  }

  @Test
  public void aSessionThatSignsInTellsItsTab() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    ClientSession link = new ClientSession(new Account(), HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    server.accept();
    int before = Account.signedIn;
    try {
      link.handler.onLoggedIn();
    } catch (NullPointerException noWorld) {
      // the capability line that follows asks the session's own link, which Session2.connect makes past a hidden name
    }
    for (int i = 0; i < 50 && Account.signedIn == before; i++) {
      Thread.sleep(100);
    }
    assertEquals(before + 1, Account.signedIn);
    link.shutdown("");
    server.close();
  }

  @Test(timeout = 30000)
  public void aLinkWhoseServerStopsReadingIsShutDownWhileAWriteWaits() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    final ClientSession link = new ClientSession(new Account(), HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    Socket peer = server.accept();
    char[] line = new char[8000];
    Arrays.fill(line, 'x');
    final ServerRequest request = new ServerRequest("MSG");
    request.setContent(new String(line));
    Thread writer = new Thread() {
      public void run() {
        while (link.client.isOpen())
          link.send(request);
      }
    };
    writer.setDaemon(true);
    // the link's own thread opens it after the test's accept: a writer started before would end at once
    while (!link.client.isOpen())
      Thread.sleep(10);
    writer.start();
    // the server reads nothing, so that the socket's buffers fill and a write waits
    while (writer.getState() != Thread.State.RUNNABLE || !Arrays.toString(writer.getStackTrace()).contains("sendPacket"))
      Thread.sleep(10);
    Thread.sleep(1000);
    link.shutdown("");
    writer.join(5000);
    assertFalse(writer.isAlive());
    peer.close();
    server.close();
  }

  @Test
  public void aSessionSignedOutStillReportsTheEventsOfItsNextConnection() {
    Account account = new Account();
    account.disconnect("", true);
    account.getEventDispatcher().fireState(ConnectionEvent.FAILED);
    assertEquals(ConnectionEvent.FAILED, account.getConnectionEvent());
  }

  @Test
  public void aDropMovesTheSessionOnToTheNextServerOfTheList() throws Exception {
    ServerSocket first = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    Registry.setServers(new String[] {"127.0.0.1:" + first.getLocalPort(), "no port", "127.0.0.1:1864"});
    assertEquals(2, Registry.size());
    Account account = new Account();
    new ClientSession(account, Registry.get(account.getConnectionState().getServerIndex()));

    Socket peer = first.accept();
    peer.setSoTimeout(5000);
    new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8")).readLine();
    String autoReconnect = keyOf(FeatureFlags.autoReconnect, "key");
    AppSettings.setValue(autoReconnect, "true");
    try {
      peer.close();
      first.close();
      for (int i = 0; i < 50 && !account.canConnect(); i++) {
        Thread.sleep(100);
      }
    } finally {
      AppSettings.setValue(autoReconnect, null);
    }
    assertEquals(ConnectionEvent.CONNECTION_LOST, account.getConnectionEvent());
    assertEquals(1, account.getConnectionState().getServerIndex());
    assertEquals(1864, Registry.get(account.getConnectionState().getServerIndex()).getPort());
  }

  @Test
  public void aLineCutByTheLinksReadTimeoutIsReadWholeOnTheNextTry() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    Socket socket = new Socket("127.0.0.1", server.getLocalPort());
    Socket peer = server.accept();
    socket.setSoTimeout(100);
    LineConnection link = new LineConnection(socket);
    peer.getOutputStream().write("USR 1 ".getBytes("UTF-8"));
    try {
      link.readLine();
      fail();
    } catch (SocketTimeoutException e) {
    }
    peer.getOutputStream().write("OK\r\n".getBytes("UTF-8"));
    assertEquals("USR 1 OK", link.readLine());
    server.close();
  }

  @Test
  public void aReplyGoesOnceToTheHandlerWaitingForItsTransactionIdOrUntilItHasItsLast() {
    Replies replies = new Replies();
    TextReport sent = new TextReport("CHG", "NLN");
    sent.setOwner(replies);
    IncomingMessage reply = IncomingMessage.parse("CHG " + sent.getRowIndex() + " NLN");

    assertTrue(MessageHandlerBase.dispatch(reply));
    assertFalse(MessageHandlerBase.dispatch(reply));
    assertEquals(1, replies.handled.size());

    // a handler that waits for more replies stays until it has its last
    final Replies parts = new Replies();
    MessageHandlerBase waiting = new MessageHandlerBase('\0') {
      public void handle(IncomingMessage message) {
        parts.handle(message);
        if (parts.handled.size() == 2)
          clearInfinite();
      }
    };
    TextReport report = new TextReport("MSG", "N");
    report.setOwner(waiting);
    IncomingMessage part = IncomingMessage.parse("MSG " + report.getRowIndex() + " N");
    assertTrue(MessageHandlerBase.dispatch(part));
    assertTrue(MessageHandlerBase.dispatch(part));
    assertFalse(MessageHandlerBase.dispatch(part));
  }

  @Test
  public void incomingLinesAreParsedIntoHeaderTransactionIdAndTokens() {
    IncomingMessage good = IncomingMessage.parse("XFR 7 NS 127.0.0.1:1863 0");
    assertTrue(good.isValid());
    assertEquals("XFR", good.getHeader());
    assertEquals(7, good.getRowIndex());
    assertEquals(3, good.size());
    assertEquals("127.0.0.1:1863", good.get(1));

    IncomingMessage noNumber = IncomingMessage.parse("OUT of service");
    assertFalse(noNumber.isValid());
    assertEquals("service", noNumber.get(1));
    assertFalse(IncomingMessage.parse("XFR 0 NS").isValid());
    assertFalse(IncomingMessage.parse("XFR").isValid());
    assertNull(IncomingMessage.parse(null));
  }

  @Test
  public void natPmpSendsAMappingRequestAndReadsTheGatewayReply() throws Exception {
    DatagramSocket gateway = new DatagramSocket(5351, InetAddress.getByName("127.0.0.1"));
    gateway.setSoTimeout(5000);
    String gatewayAddress = keyOf(AppSettings.KEY_B, "name");
    AppSettings.setValue(gatewayAddress, "127.0.0.1");
    try {
      final DatagramSocket socket = gateway;
      final byte[][] request = new byte[1][];
      Thread answer = new Thread() {
        public void run() {
          try {
            for (int i = 0; i < 2; i++) {
              DatagramPacket packet = new DatagramPacket(new byte[16], 16);
              socket.receive(packet);
              request[0] = Arrays.copyOf(packet.getData(), packet.getLength());
              byte[] reply = {0, (byte) 130, 0, (byte) (i == 0 ? 0 : 3), 0, 0, 0, 1, 26, (byte) 235, 26, (byte) 236, 0, 1, 81, (byte) 128};
              socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      };
      answer.start();
      NatPmpPortMapper mapper = new NatPmpPortMapper();

      assertNull(mapper.mapPort(new ServerAddress("127.0.0.1", 6891, (byte) 0), new ServerAddress("127.0.0.1", 6892, (byte) 0)));
      assertArrayEquals(new byte[] {0, 2, 0, 0, 26, (byte) 235, 26, (byte) 236, 0, 1, 81, (byte) 128}, request[0]);
      assertEquals("3", mapper.unmapPort(new ServerAddress("127.0.0.1", 6891, (byte) 0), new ServerAddress("127.0.0.1", 6892, (byte) 0)));
      assertArrayEquals(new byte[] {0, 2, 0, 0, 26, (byte) 235, 26, (byte) 236, 0, 0, 0, 0}, request[0]);
      answer.join(5000);
    } finally {
      AppSettings.setValue(gatewayAddress, null);
      gateway.close();
    }
  }

  /** Answers one HTTP request on the server socket with the body, sent in one chunk */
  private static Thread reply(final ServerSocket server, final String body) {
    Thread peer = new Thread() {
      public void run() {
        try {
          Socket socket = server.accept();
          BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
          while (in.readLine().length() > 0) {
          }
          socket.getOutputStream().write(("HTTP/1.1 200 OK\r\n\r\n" + Integer.toHexString(body.length()) + "\r\n" + body + "\r\n0\r\n\r\n").getBytes("UTF-8"));
          socket.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    peer.start();
    return peer;
  }

  @Test
  public void theLoginHelperKeepsTheServerListOnAMalformedReplyAndTheTicketsThatAGoodOneDoesNotName() throws Exception {
    ServerSocket server = new ServerSocket(0, 2, InetAddress.getByName("127.0.0.1"));
    Account account = new Account();
    Cookie old = new Cookie();
    old.setHost(ServerHost.primaryHost.getHost());
    old.setValue("old");
    account.getServers().add(old);
    AuthRequest request = new AuthRequest();
    request.setHost("user");
    request.setPassword("secret");
    AppSettings.setValue(StringDecoder.decode(""), "http://127.0.0.1:" + server.getLocalPort() + "/login");

    reply(server, "<Envelope><Body><x>oops</Body>");
    assertNull(LoginHelper.fetchServers(account, request));
    reply(server, "<Envelope><Body><x>oops</Body>");
    LoginHelper.refreshServers(account, request);
    assertEquals("old", account.getServers().resolve(ServerHost.primaryHost));

    reply(server, "<Envelope><Body/></Envelope>");
    assertNotNull(LoginHelper.fetchServers(account, request));
    reply(server, "<Envelope><Body/></Envelope>");
    LoginHelper.refreshServers(account, request);
    AppSettings.setValue(StringDecoder.decode(""), null);
    server.close();
    assertEquals("old", account.getServers().resolve(ServerHost.primaryHost));
  }

  @Test
  public void aServerUrlThatNamesNoPortGoesToItsSchemesPort() {
    assertEquals(443, new ServerAddress("https://login.example.net/RST.srf").getPort());
    assertEquals(80, new ServerAddress("http://login.example.net").getPort());
    assertEquals(8080, new ServerAddress("http://login.example.net:8080/x").getPort());
  }
}
