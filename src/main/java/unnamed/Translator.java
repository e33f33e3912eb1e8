package unnamed;

public interface Translator {
    String translate(String text) throws Exception;
}
