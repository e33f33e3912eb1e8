package unnamed;

final class ListItemAdder extends ServiceListBase {
   private OpenNewDialogListener owner;

   ListItemAdder(OpenNewDialogListener parent, AppContext parentApp) {
      super(parentApp);
      owner = parent;
   }

   @Override
   public final void onServiceChanged(ServiceDefinition oldItem, ServiceDefinition newItem) {
      owner.panel.itemList.items.add(new ServiceItem(newItem));
      owner.panel.itemList.setListData(owner.panel.itemList.items.toArray());
   }
}
