package unnamed;

final class FontSelector extends TextStyleDialog {

    private ShowDialogListener owner3;

    FontSelector(final ShowDialogListener i) {
        super(null);
        owner3 = i;
    }

    @Override
    public final void applyChanges() {
        owner3.owner.fontName = getFontName();
    }

}
