package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.junit.Test;

public class SettingsPagesTest {
  @Test
  public void aProfilesSettingsAreWrittenBesideItsViewStateAndReadBackFromTheirElement() {
    ConnectionTest.Account account = new ConnectionTest.Account();
    account.setProfile(SettingsFile.readRequired("alice"));
    SettingsFile.localizer = new Localizer();
    AbstractFileImporter saved = new AbstractFileImporter(account) {
    };
    saved.setProperty("alpha", "1");
    saved.setProperty("beta", "two");
    XmlNode profile = new XmlNode("profile");
    assertTrue(saved.fillSaveData(profile));
    XmlNode expected = new XmlNode("profile");
    expected.addChild(account.getProfile().toConfigNode());
    XmlNode entries = expected.createChild("");
    entries.createChild("alpha").setText("1");
    entries.createChild("beta").setText("two");
    assertEquals(expected, profile);

    // the file's name and its tags are hidden strings, so the entries are read back from the element they make
    AbstractFileImporter read = new AbstractFileImporter(account) {
    };
    read.setProperty("alpha", "old");
    // a value may hold the chat's style codes and U+FFFF, which XmlNode writes as they are, and private-use characters
    TokenReader reader = new TokenReader("<entries><alpha> 1 </alpha><beta>\u0002two\u0002\uffff\ue001</beta></entries><gamma>3</gamma>");
    reader.next();
    read.readEntry(reader, true);
    assertEquals("1", read.getProperty("alpha"));
    assertEquals("\u0002two\u0002\uffff\ue001", read.getProperty("beta"));
    assertEquals(null, read.getProperty("gamma"));
  }

  @Test
  public void theSearchedFoldersPageKeepsTheChosenFolderThroughItsSelectAndOk() throws Exception {
    String kept = ConfigStore.keySixteenth.readString();
    ConfigStore.keySixteenth.setValue("true /a\nfalse /b\n");
    try {
      Node2 page = (Node2) ProxyNode.createPage("DefaultSettingsEditor", null);
      page.handleSelect(null);
      page.handleAdd(null, new ArrayList());
      assertEquals("true /a\nfalse /b\n", ConfigStore.keySixteenth.readString());
    } finally {
      ConfigStore.keySixteenth.setValue(kept);
    }
  }

  @Test
  public void theLoaderBuildsEachPageWithWhatItsConstructorTakes() throws Exception {
    assertTrue(ProxyNode.createPage("DefaultSettingsEditor", null) instanceof DefaultSettingsEditor);
    assertTrue(ProxyNode.createPage("ModeMenu", null) instanceof ModeMenu);
    // these constructors are called and stop inside the page, at a hidden string or at the missing tab
    String[] pages = {"PathSettingsPanel", "ListPanel", "SettingsPanel5", "OptionsPanel2", "SettingsPanel2",
        "ConditionalTextFilter", "ConstantTextFilter", "EscapedTextFilter", "ExpandedTextFilter", "PlainTextFilter",
        "ProjectTextFilter", "SanitizingTextFilter", "ScopedTextFilter", "StrippedTextFilter", "TimestampedTextFilter"};
    for (int i = 0; i < pages.length; i++) {
      try {
        ProxyNode.createPage(pages[i], null);
        fail(pages[i]);
      } catch (InvocationTargetException e) {
      }
    }
  }
}
