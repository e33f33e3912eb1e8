package unnamed;

public class ReadException extends Exception {
}
