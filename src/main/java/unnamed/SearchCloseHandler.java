package unnamed;

final class SearchCloseHandler extends FileSelectionPanel
{
   private ClassInfo searchIndex;
   private PopupOpenListener owner;

   SearchCloseHandler(PopupOpenListener propPanel, ClassInfo searchIndex)
   {
      super();
      owner = propPanel;
      this.searchIndex = searchIndex;
   }

   @Override
   public final void onFileChosen(String chosenFile)
   {
      close();
      SearchResult result;

      if ((result = searchIndex.find(chosenFile)) != null)
      {
         owner.parent.explorer.getSelectionModel().select(result.getKey());
      }
   }

   @Override
   public final void close()
   {
      super.close();
      owner.resetSearch();
      owner.parent.explorer.refresh();
   }
}
