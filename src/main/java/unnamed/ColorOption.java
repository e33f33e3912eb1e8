package unnamed;

import java.awt.Color;

public final class ColorOption extends ConfigOption {
   private Color colorValue;

   public ColorOption(TokenReader reader) {
      super(reader);
      this.colorValue = ColorCodec.parseColor(this.defaultValue, Color.black);
   }

   public final Color getColorValue() {
      return this.colorValue;
   }
}
