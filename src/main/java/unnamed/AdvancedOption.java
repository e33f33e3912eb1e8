package unnamed;

public final class AdvancedOption extends ContentItem {
   public AdvancedOption() {
   }

   public AdvancedOption(ItemType type, String name) {
      super(type, name, StringDecoder.decode(""), "");
   }
}
