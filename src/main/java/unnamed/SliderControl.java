package unnamed;

import javax.swing.JButton;

public final class SliderControl extends ToggleOption {
   JButton toggleButton2;

   public SliderControl(String key, String label) {
      super(key, label);
      this.init();
   }

   public final void dispose() {
      super.dispose();
      this.toggleButton2 = null;
   }

   private void init() {
      this.toggleButton2 = ButtonFactory2.createButton();
      ComponentSizer.setFixedSize(this.toggleButton2, 120, 24);
      this.toggleButton2.addActionListener(new ForegroundColorAction(this));
      this.addComponentWithConstraint(this.toggleButton2, StringDecoder.decode(""));
      this.addChangeListener(new EnabledStateListener(this));
   }

   public final void storeTo(Command command) {
      command.setProperty(
         this.getKeyPrefix() + StringDecoder.decode(""), this.toggleButton.isSelected()
      );
      ColorCodec.setColorProperty(
         command,
         this.getKeyPrefix() + StringDecoder.decode(""),
         this.toggleButton2.getForeground()
      );
   }

   public final boolean isModified(Command command) {
      return command.getBoolean(this.getKeyPrefix() + StringDecoder.decode(""))
               == this.toggleButton.isSelected()
            && ConfigStore.colorMatches(
               this.getKeyPrefix() + StringDecoder.decode(""), this.toggleButton2.getForeground()
            )
         ? false
         : true;
   }

   public final void loadFrom(Command command) {
      this.toggleButton.setSelected(command.getBoolean(this.getKeyPrefix() + StringDecoder.decode("")));
      this.toggleButton2.setForeground(
         ColorCodec.getColorProperty(command, this.getKeyPrefix() + StringDecoder.decode(""))
      );
      this.toggleButton2.setEnabled(this.toggleButton.isSelected());
   }
}
