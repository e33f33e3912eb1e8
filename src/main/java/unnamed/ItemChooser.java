package unnamed;

final class ItemChooser extends FileSelectionPanel {

    private ClassInfo lookup;
    /**
     * De parent.
     */
    private PopupMouseListener2 owner;

    ItemChooser(final PopupMouseListener2 owner0, final ClassInfo overster0) {
      owner = owner0;
      lookup = overster0;
    }

    /**
     * Verwerkt de geselecteerde file: sluit, en voegt de sleutel van het gevonden item toe als er een is.
     * @param   file  de geselecteerde file.
     */
    @Override
    public final void onFileChosen(final String file) {
      close();
      final KeyedItem obj = lookup.find(file);
      if (obj != null) owner.panel.editor.append(obj.getKey());
    }

    /** {@inheritDoc} */
    @Override
    public final void close() {
      super.close();
      owner.enableButtons();
      owner.panel.editor.requestTextFocus();
    }

}
