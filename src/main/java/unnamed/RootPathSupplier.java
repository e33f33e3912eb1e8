package unnamed;

final class RootPathSupplier extends TabFrame {
   private MainFrame owner;

   RootPathSupplier(MainFrame owner) {
      this.owner = owner;
   }

   public final ModuleRegistry2 getSettings() {
      return this.owner.getSettings();
   }
}
