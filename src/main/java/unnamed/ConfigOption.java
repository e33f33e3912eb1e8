package unnamed;

/** An option read from an options definition: the key it is stored under and its default value. */
public class ConfigOption {
   private final String key;
   protected final String defaultValue;

   public ConfigOption(TokenReader reader) {
      this.key = reader.getAttribute(StringDecoder.decode(""));
      this.defaultValue = reader.getAttribute(StringDecoder.decode(""));
   }

   /** Reads the option the reader is on, a colour option when its tag names one */
   public static ConfigOption read(TokenReader reader) {
      if (reader.isElement(StringDecoder.decode(""))) {
         return new ColorOption(reader);
      }
      return new ConfigOption(reader);
   }

   public final String getKey() {
      return this.key;
   }
}
