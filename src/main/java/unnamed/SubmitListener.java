package unnamed;

final class SubmitListener implements Listener
{
   private NameEntryDialog dialog;

   SubmitListener(NameEntryDialog nameEntryDialog)
   {
      this.dialog = nameEntryDialog;
   }

   public final void onEvent(CacheEntry entry, EventType2 eventType, Object data)
   {
      if(!this.dialog.matchesName(entry))
         return;

      if(eventType == EventType2.COMPLETED)
      {
         this.dialog.setInputState(true, Messages.getText(StringCipher.decode("")));
         if(this.dialog.targetBox.getSelectedItem() instanceof NamedItem2)
            this.dialog.context.getManager().assign(entry.getId(), null, (NamedItem2)this.dialog.targetBox.getSelectedItem());

         if(this.dialog.secondField.getText().trim().length() != 0)
            entry.setProperty(StringCipher.decode(""), this.dialog.secondField.getText());

         this.dialog.nameField.setText("");
         this.dialog.secondField.setText("");
         this.dialog.targetBox.setSelectedIndex(0);
      }
      else if(eventType == EventType2.FAILED)
         this.dialog.setInputState(true, Messages.formatText(StringCipher.decode(""), entry.getDisplayName(), (String)data));

   }
}
