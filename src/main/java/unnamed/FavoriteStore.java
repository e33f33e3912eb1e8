package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved profile entries, in groups, read from the favourites file on first use and written back when they change.
 */
public final class FavoriteStore {
    private static List groups;

    /** The groups, each a NamedNode folder of favourites */
    static synchronized List groups() {
        if (groups == null) {
            groups = load(file());
        }
        return groups;
    }

    private static File file() {
        return AppPaths2.getFileUnchecked(MostRecentSupport.getString(""));
    }

    public static int size() {
        return groups().size();
    }

    public static Favorite[] getGroup(int index) {
        List group = (List) groups().get(index);
        return (Favorite[]) group.toArray(new Favorite[0]);
    }

    /** The saved entry of the profile, added to the first group when there is none; with no profile yet, an entry kept nowhere */
    public static synchronized Favorite getOrAddFavorite(String id) {
        if (id == null) {
            return new Favorite("", null);
        }
        List groups = groups();
        for (int i = 0; i < groups.size(); i++) {
            List group = (List) groups.get(i);
            for (int j = 0; j < group.size(); j++) {
                Favorite favorite = (Favorite) group.get(j);
                if (favorite.getID().equals(id)) {
                    return favorite;
                }
            }
        }
        if (groups.isEmpty()) {
            groups.add(new NamedNode(MostRecentSupport.getString("")));
        }
        Favorite favorite = new Favorite(id, null);
        ((List) groups.get(0)).add(favorite);
        return favorite;
    }

    /** Writes the groups, once read, back to the favourites file */
    static synchronized void save() {
        if (groups != null) {
            save(groups, file());
        }
    }

    /** Writes the folders and their favourites to the file, as load reads them back */
    static void save(List folders, File file) {
        XmlNode root = new XmlNode(MostRecentSupport.getString(""));
        for (int i = 0; i < folders.size(); i++) {
            root.addChild(((NamedNode) folders.get(i)).toNode());
        }
        root.saveToFile(file);
    }

    private static List load(File file) {
        List result = new ArrayList();
        if (!file.isFile()) {
            return result;
        }
        try {
            TokenReader reader = new TokenReader(file);
            List group = null;
            while (reader.isNotStartDocument()) {
                if (reader.isStartTagNamed(MostRecentSupport.getString(""))) {
                    group = new NamedNode(reader.getAttribute(MostRecentSupport.getString("")));
                    result.add(group);
                } else if (group != null && reader.isStartTagNamed(MostRecentSupport.getString(""))) {
                    group.add(new Favorite(reader));
                }
                reader.next();
            }
        } catch (Exception e) {
            Log2.logThrowable(e);
        }
        return result;
    }
}
