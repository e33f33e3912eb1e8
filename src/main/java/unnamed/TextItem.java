package unnamed;

//class
final class TextItem implements Content {
    private String text;

    TextItem(String text) {
        this.text = text;
    }

    //methods implement methods of Content
    public final String getText() {
        return this.text;
    }

    public final String getDescription() {
        return "";
    }
    //override methods of Object

    @Override
    public final String toString() {
        return getText();
    }


}
