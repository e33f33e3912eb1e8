package unnamed;

final class ListItemAdder extends ProfileEditDialog {
   private OpenNewDialogListener owner;

   ListItemAdder(OpenNewDialogListener parent, AppContext parentApp) {
      super(parentApp);
      owner = parent;
   }

   @Override
   public final void onProfileReplaced(ServiceDefinition oldItem, ServiceDefinition newItem) {
      OptionCheckBox item = new OptionCheckBox(newItem);
      item.setSelected(owner.panel.panel.app.getSettingsView().getServiceList().hasItem(newItem));
      owner.panel.panel.items.add(item);
      owner.panel.panel.setListData(owner.panel.panel.items.toArray());
   }
}
