package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChatTest {
  @Test
  public void aChatWindowsLogKeepsItsLast25MessagesAndWritesThemToTheChannelWhenClosed() {
    CacheEntry channel = new CacheEntry("alice");
    ChatLogDispatcher log = new ChatLogDispatcher(null, channel, null);
    CacheEntry sender = new CacheEntry("bob");
    for (int i = 0; i < 30; i++) {
      log.notifyChange(sender, new Style("m" + i, "bob", null, null));
    }
    assertNull(channel.getProperty(""));

    log.dispose();
    String[] lines = channel.getProperty("").split("\n");
    assertEquals(25, lines.length);
    assertTrue(lines[0].endsWith("] m5"));
    assertTrue(lines[24].endsWith("] m29"));
  }
}
