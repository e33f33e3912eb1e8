package unnamed;

public final class AppException2 extends Exception
{
}
