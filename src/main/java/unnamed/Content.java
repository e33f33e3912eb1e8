package unnamed;

public interface Content {
    String getText();

    String getDescription();
}
