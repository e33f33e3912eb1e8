package unnamed;

public class DetailedException extends Exception {
}
