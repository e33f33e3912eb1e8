package unnamed;

/**
 * A connection tab's search box; the text typed is kept in the tab's settings.
 */
final class InputSearchBox extends SearchBox {
   private final ContentPanel owner;

   InputSearchBox(ContentPanel owner, String label) {
      super(label);
      this.owner = owner;
   }

   @Override
   public final void onTextChanged(String text) {
      AppContext context = this.owner.getContext();
      if (context != null && context.getSettingsView() != null) {
         context.getSettingsView().setProperty(StringDecoder.decode(""), text);
      }
   }
}
