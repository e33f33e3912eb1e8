package unnamed;

/**
 * Keeps the profile a connection tab signs in with, as it was last saved in the tab's profile editor.
 */
public final class ProfileStore {
   private final Session3 context;

   public ProfileStore(Session3 context) {
      this.context = context;
   }

   public final void save(SettingsFile profile) {
      this.context.setSettingsFile(profile);
   }

   public final SettingsFile getCurrentAccount() {
      return this.context.getSettingsFile();
   }
}
