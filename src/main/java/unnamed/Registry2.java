package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry of AddressFormatter plugin instances.
 *
 */
public final class Registry2 {

    private static List list = new ArrayList();

    /**
     * Registers the given text formatter.
     */
    public static void register(AddressFormatter formatter) {
        list.add(formatter);
    }

    /**
     * Get the text formatter instances.
     */
    public static AddressFormatter[] getAll() {
        AddressFormatter[] formatters = 
            (AddressFormatter[]) list.toArray(new AddressFormatter[0]);
        return formatters;
    }

    /**
     * Retrieve the number of registered formatters.
     */
    public static int getSize() {
        return list.size();
    }
}
