package unnamed;

final class DefaultContentSupplier extends TabbedFrame {
   public final ModuleRegistry2 getSettings() {
      return ConfigStore.getDefaultRegistry();
   }
}
