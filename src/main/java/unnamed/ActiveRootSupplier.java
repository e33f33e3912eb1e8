package unnamed;

final class ActiveRootSupplier extends TabbedFrame {
   private MainFrame owner;

   ActiveRootSupplier(MainFrame owner) {
      this.owner = owner;
   }

   public final ModuleRegistry2 getSettings() {
      return this.owner.getSettings();
   }
}
