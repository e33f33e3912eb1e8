package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named set of files, registered by its name in the NameRegistry.
 */
public final class ClassInfo {
   private String name;
   private File[] files;
   private List items = new ArrayList();

   public ClassInfo(String name, File[] files) {
      this.name = name;
      this.files = files;
   }

   public final String getName() {
      return name;
   }

   public final File[] getFiles() {
      return files;
   }

   /** Adds an image under its key, keeping the longest keys first, and shows its file in the set */
   public final void addEntry(KeyedItem item) {
      items.add(item);
      Collections.sort(items, new KeyComparator());
      File[] more = new File[files.length + 1];
      System.arraycopy(files, 0, more, 0, files.length);
      more[files.length] = item.getFile();
      files = more;
   }

   /** @return the image of the set stored in the given file, or null if there is none */
   public final KeyedItem find(String file) {
      for (int i = 0; i < items.size(); i++) {
         KeyedItem item = (KeyedItem) items.get(i);
         if (item.getFile().getPath().equals(file)) return item;
      }
      return null;
   }

   /** Writes the key and file name of every image of the set, in the order they were added, to the set's file, named by the set, in the folder of the user's own images */
   public final void save() {
      XmlNode root = new XmlNode(StringDecoder.decode(""));
      for (int i = 0; i < files.length; i++) {
         KeyedItem item = find(files[i].getPath());
         if (item == null)
            continue;
         XmlNode node = root.createChild(StringDecoder.decode(""));
         node.setAttribute(StringDecoder.decode(""), item.getKey());
         node.setText(item.getFile().getName());
      }
      root.saveToFile(new File(FileDropPane.baseDir, name + StringDecoder.decode("")));
   }

   /** The set of the name as its file in the folder of the user's own images holds it, empty when there is none */
   public static ClassInfo read(String name) {
      ClassInfo set = new ClassInfo(name, new File[0]);
      File file = new File(FileDropPane.baseDir, name + StringDecoder.decode(""));
      if (!file.isFile())
         return set;
      try {
         TokenReader reader = new TokenReader(file);
         while (reader.isNotStartDocument()) {
            if (reader.isStartTagNamed(StringDecoder.decode("")))
               set.addEntry(new LibraryEntry(reader.getAttribute(StringDecoder.decode("")), set, reader.getTrimmedText()));
            reader.next();
         }
      } catch (Exception e) {
         Log2.logError(String.valueOf(file), e);
      }
      return set;
   }

   public final void dispose() {
      files = new File[0];
      items.clear();
   }
}
