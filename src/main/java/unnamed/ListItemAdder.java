package unnamed;

final class ListItemAdder extends ProfileEditDialog {
   private OpenNewDialogListener owner;

   ListItemAdder(OpenNewDialogListener parent, AppContext parentApp) {
      super(parentApp);
      owner = parent;
   }

   @Override
   public final void onProfileReplaced(ServiceDefinition oldItem, ServiceDefinition newItem) {
      owner.panel.panel.items.add(new OptionCheckBox(newItem));
      owner.panel.panel.setListData(owner.panel.panel.items.toArray());
   }
}
