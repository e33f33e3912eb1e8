package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TypedCommandsTest {
  @Test
  public void ctrlSpaceCompletionOffersTheChatCommandsThatTakeAnArgumentToo() {
    BaseCommand[] offered = new CommandRegistry(null).findCommands(new Client(null, new CacheEntry("alice"), false), "/");
    boolean withArgument = false;
    for (int i = 0; i < offered.length; i++)
      withArgument |= offered[i] instanceof PrefixCommand;
    assertTrue(withArgument);
  }

  @Test
  public void aSettingIsListedThroughTheCommandGroupsTheStartRegisters() {
    AppSettings.setValue("typed.size", "12");
    try {
      Bootstrap.init();
    } catch (IllegalArgumentException e) {
      // the start goes on past the command groups to the song sources, whose platform check reads a hidden property key
    }
    // every name on the path is hidden (""), so each group hands on to the command it took last:
    // the plugins group, its core plugin over the settings, and the plugin's list command
    String listed = CommandExecutor.execute("////x");
    assertTrue(listed, listed.contains("typed.size=12\n"));
  }

  @Test
  public void theCorePluginsSetAndGetCommandsWriteAndReadTheApplicationSettings() {
    CorePlugin core = new CorePlugin();
    new SetPropertyCommand(core).getUsage(new String[] {"", "", "", "typed.color", "red"}, 3);
    assertEquals("red", AppSettings.getString("typed.color"));
    assertEquals("red", new GetPropertyCommand(core).getUsage(new String[] {"", "", "", "typed.color"}, 3));
  }
}
