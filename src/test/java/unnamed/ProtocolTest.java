package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class ProtocolTest {
  private ServerSocket server;
  private ClientSession link;

  private ServerSocket loopback() throws Exception {
    server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    return server;
  }

  /** The session's link to a server of the test's own */
  private ClientSession open(Session2 account) throws Exception {
    link = new ClientSession(account, HistoryEntry.parse("127.0.0.1:" + loopback().getLocalPort()));
    return link;
  }

  @After
  public void close() throws Exception {
    if (link != null) {
      link.shutdown("");
    }
    if (server != null) {
      server.close();
    }
  }

  @Test(expected = IllegalArgumentException.class)
  public void aBodyThatEndsInsideItsHeaderLinesIsRefusedAndNotTakenForTheLinksEnd() throws Exception {
    open(new ConnectionTest.Account());
    byte[] body = "Hello".getBytes("UTF-8");
    IncomingMessage message = IncomingMessage.parse("");
    message.list.add("bob");
    message.list.add("Bob");
    message.list.add(String.valueOf(body.length));
    // the read loop logs a refused body and reads on; an IOException would end the sign-in
    link.readMessage(message, new java.io.ByteArrayInputStream(body));
  }

  /** A session whose controller opens each contact's chat window as the test makes it */
  abstract static class WindowSession extends Session2 {
    WindowSession() {
      this(null);
    }

    WindowSession(HostCallback host) {
      super(host);
    }

    abstract ChatWindow2 open(CacheEntry entry);

    public ProfileSettings createSettings() { return null; }
    public MessageRouter createRouter(ChannelEvent event) { return null; }
    public ServerPanel createPanel() { return null; }
    public Controller createController() {
      return new ClientController(this, new ItemManager(new ChatWindow2[0])) {
        public ChatWindow2 createChannelClient(ChannelEvent e) { return null; }
        public ChatWindow2 createEntryClient(CacheEntry entry, boolean pending) {
          return open(entry);
        }
      };
    }
  }

  /** Waits for what the event thread was handed to show */
  private static void shown() throws Exception {
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
      }
    });
  }

  /** A part of a chat message as the link reads it: its body, and a part count of two */
  private static ChatMessage part(Session2 session, String text) throws Exception {
    ChatMessage part = new ChatMessage(session, session.getTab("bob"));
    part.getProperties().addLine(StringDecoder.decode("") + ": 2");
    part.setBody(text.getBytes("UTF-8"));
    return part;
  }

  @Test
  public void aChatMessageInPartsReachesItsHandlerAndItsContactsWindowWholeOnceItsLastPartHasCome() throws Exception {
    final CallTest.Window[] window = new CallTest.Window[1];
    final Session3 tab = new Session3() {
      public void relayEvent(SettingsFile profile, String message) {
      }

      public void dispose() {
      }
    };
    tab.session = new WindowSession() {
      ChatWindow2 open(CacheEntry entry) {
        window[0] = new CallTest.Window(tab, entry);
        window[0].ensureAttached();
        return window[0];
      }
    };
    open(tab.session);
    final LinkedBlockingQueue handled = new LinkedBlockingQueue();
    TextReport sent = new TextReport("MSG", "N");
    sent.setOwner(new MessageHandlerBase() {
      public void onTimeout(IncomingMessage reply) {
        handled.add(reply);
      }
    });
    IncomingMessage message = IncomingMessage.parse("MSG " + sent.getRowIndex() + " N");

    ChatMessage first = part(tab.session, "Hello, ");
    link.onMessage(message, first);
    assertEquals(0, handled.size());
    link.onMessage(message, part(tab.session, "world"));

    assertEquals(1, handled.size());
    assertEquals("Hello, world", first.getMessage());
    shown();
    assertEquals(1, window[0].unreadCount);

    // the tab's windows are stopped when it closes them all
    ((ClientController) tab.session.getController()).closeAll(false);
    shown();
    assertFalse(window[0].isEnabled());
  }

  @Test
  public void howARequestOnAFolderEndedAndAnEntryAddedReachTheListenersOfTheSessionsTab() throws Exception {
    final List heard = new ArrayList();
    Session3 tab = new Session3() {
      public void relayEvent(SettingsFile profile, String message) {
      }

      public void dispose() {
      }
    };
    tab.session = new WindowSession(tab) {
      ChatWindow2 open(CacheEntry entry) {
        return null;
      }
    };
    tab.getEventBus().addListener(new Refreshable() {
      public void onItemChanged(NamedItem2 item, ChangeKind kind, Object message) {
        heard.add(kind);
      }
    });
    tab.session.getEventDispatcher().dispatchFolderEvent(new NamedItem2("photos"), FolderEvent.RENAMED);
    tab.session.getEventDispatcher().dispatchFolderEvent(new NamedItem2("photos"), FolderEvent.RENAME_FAILED);
    shown();
    assertEquals(Arrays.asList(new Object[] {ChangeKind.DONE, ChangeKind.FAILED}), heard);

    // a contact added by name, or imported, is told to the contact list, as one taken out is
    heard.clear();
    tab.getEventBus().addListener(new Listener() {
      public void onEvent(CacheEntry entry, EventType2 type, Object data) {
        heard.add(type);
      }
    });
    tab.addEntry(tab.createEntry("bob"));
    shown();
    assertEquals(Arrays.asList(new Object[] {EventType2.ENTRY_UPDATED}), heard);
  }

  @Test
  public void theProfilesProtocolVersionPicksTheHandlerOfTheLink() throws Exception {
    ConnectionTest.Account account = new ConnectionTest.Account();
    SettingsFile profile = SettingsFile.readRequired("user");
    profile.setMode(LogLevel.ARGUMENT);
    account.setProfile(profile);
    open(account);

    assertTrue(link.handler instanceof ArgumentCommand);
    assertEquals(LogLevel.ARGUMENT, link.getLogLevel());

    // the line's parameter is a hidden string: its properties go to the entry of the kind it names
    ((ArgumentCommand) link.handler).applyProperties(PropertySet.of(new String[] {"colour:red"}, ItemKind.fromCode("1")), "bob");
    assertEquals("red", account.getTab("bob", ChannelKind.SPECIAL).getProperty("colour"));
    assertEquals(null, account.getTab("bob", ChannelKind.NORMAL).getProperty("colour"));
  }

  @Test
  public void contactGroupsAreMadeOnceListedByNameAndAnEntryIsFiledInEachOnce() {
    ConnectionTest.Account account = new ConnectionTest.Account();
    NamedItem2 work = account.getFolder("work");
    NamedItem2 friends = account.getFolder("friends");
    assertSame(work, account.getFolder("work"));
    assertArrayEquals(new NamedItem2[] {friends, work}, account.getFolders());

    CacheEntry alice = account.getTab("alice");
    alice.getFolders().addItem(work);
    alice.getFolders().addItem(friends);
    alice.getFolders().addItem(work);
    alice.getFolders().removeItem(friends);
    assertArrayEquals(new NamedItem2[] {work}, alice.getSites());
    assertEquals("[work]", alice.getProperty(StringDecoder.decode("")));
  }

  @Test
  public void theMailCountOfAnAccountIsAskedFromItsServer() throws Exception {
    loopback();
    Thread mail = new Thread() {
      public void run() {
        try {
          Socket peer = server.accept();
          BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
          peer.getOutputStream().write("* OK\r\n".getBytes("UTF-8"));
          for (int id = 1; id <= 4; id++) {
            in.readLine();
            String reply = id == 3 ? "* SEARCH 4 7 9\r\n3 OK\r\n" : id + " OK\r\n";
            peer.getOutputStream().write(reply.getBytes("UTF-8"));
          }
          peer.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    mail.start();
    AccountEntry account = new AccountEntry("mail");
    account.setHost("127.0.0.1:" + server.getLocalPort());
    final LinkedBlockingQueue counted = new LinkedBlockingQueue();
    ConfigStore.accounts.put("mail", account);
    try {
      new MailCheckTask(new ResultHandler() {
        public void handle(AccountEntry selection) {
          counted.add(selection);
        }
      }).login();
    } finally {
      ConfigStore.accounts.remove("mail");
    }

    assertSame(account, counted.poll(5, TimeUnit.SECONDS));
    assertEquals(3, account.getCount());
  }

  @Test
  public void aPeerConnectionClosesItsSessionInTheBackground() throws Exception {
    loopback();
    PeerConnection peer = new PeerConnection();
    peer.connect(new ServerAddress("127.0.0.1:" + server.getLocalPort()), "");
    Socket accepted = server.accept();
    accepted.setSoTimeout(5000);
    assertTrue(peer.waitForConnection(5000) != null);

    peer.disconnect();
    assertEquals(-1, accepted.getInputStream().read());
  }

  @Test
  public void aRefreshOfTheHandlerStopsTheLinksPeriodicRefreshAndStartsItAgain() throws Exception {
    ConnectionTest.Account account = new ConnectionTest.Account();
    open(account);
    link.syncController.fallbackTask.start();

    new StartupThread(link.handler, "").run();
    assertFalse(link.syncController.fallbackTask.isStarted());
    assertTrue(link.syncController.primaryTask.isStarted());

    // a link shut down during a refresh stays without its periodic refresh
    link.shutdown("");
    new StartupThread(link.handler, "").run();
    assertFalse(link.syncController.primaryTask.isStarted());
  }

  @Test
  public void aNickIsGivenToTheLinksEntry() throws Exception {
    ConnectionTest.Account account = new ConnectionTest.Account();
    open(account);
    link.channel = account.getTab("me");

    Thread nick = new PluginLoadThread(link, "", "Bob");
    nick.start();
    nick.join(5000);
    assertEquals("Bob", account.getTab("me").getDisplayName());
  }

  @Test
  public void aPictureSentToAContactGoesOutNumberedAsEveryLineOfTheLink() throws Exception {
    ConnectionTest.Account account = new ConnectionTest.Account();
    open(account);
    Socket peer = server.accept();
    peer.setSoTimeout(5000);
    BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
    // the sign-in line tells that the link's socket is open: a line sent before it is dropped
    String line = in.readLine();
    new MessageWriter(link, account.getTab("bob"), "PIC").write(new byte[] {1, 2, 3});
    while (!line.startsWith("PIC "))
      line = in.readLine();
    IncomingMessage sent = IncomingMessage.parse(line);
    assertTrue(sent.getRowIndex() > 0);
    assertEquals("bob", sent.get(0));
  }
}
