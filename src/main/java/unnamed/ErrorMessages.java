package unnamed;

public final class ErrorMessages {

    public static String describeError(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
