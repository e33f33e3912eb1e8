package unnamed;

final class ProfileSupplier extends TabFrame {
   private MainFrame owner;

   ProfileSupplier(MainFrame owner) {
      this.owner = owner;
   }

   public final ModuleRegistry2 getSettings() {
      return this.owner.app.getModuleRegistry();
   }
}
