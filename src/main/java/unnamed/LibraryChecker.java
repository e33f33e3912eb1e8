package unnamed;

/** Tells whether a library's class can be loaded */
final class LibraryChecker {

    static boolean isPresent(String className) {
        try {
            Class.forName(className, false, LibraryChecker.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (LinkageError e) {
            return false;
        }
    }
}
