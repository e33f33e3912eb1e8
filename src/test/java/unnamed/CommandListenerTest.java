package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class CommandListenerTest {
  @Test
  public void theLinksListenerAddsAnEntryOnTheServerUnderItsIdAndCreator() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    ConnectionTest.Account account = new ConnectionTest.Account();
    ClientSession link = new ClientSession(account, HistoryEntry.parse("127.0.0.1:" + server.getLocalPort()));
    Socket peer = server.accept();
    peer.setSoTimeout(5000);
    BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
    in.readLine();
    CacheEntry alice = account.getTab("alice");
    // the profile's own tab, the creator the listener gives, stops at a hidden name (Session2.java:523)
    alice.creator = account.getTab("bob");

    link.getCommandListener().addItems(new CacheEntry[] {alice});
    String[] line = in.readLine().split(" ");
    char[] body = new char[Integer.parseInt(line[4])];
    assertEquals(body.length, in.read(body));

    assertArrayEquals(new String[] {"alice", "bob"}, new String[] {line[2], line[3]});
    assertEquals(alice.getProperty(StringDecoder.decode("")), new String(body));
    link.shutdown("");
    server.close();
  }
}
