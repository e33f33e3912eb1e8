package unnamed;

public final class ErrorMessages {

    /** The text an error is shown with: its message, or its name when it has none */
    public static String describeError(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
