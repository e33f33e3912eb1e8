package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class NameRegistry {
   private static HashMap entries = new HashMap();
   public static final ArrayList registeredNames = new ArrayList();
   private static ArrayList flaggedNames = new ArrayList();
   private static ArrayList panels = new ArrayList();

   public static String[] getNames() {
      return (String[])registeredNames.toArray(new String[0]);
   }

   public static ClassInfo lookup(String name) {
      if (!isRegistered(name)) {
         System.err.println(StringDecoder.decode("") + name);
      }

      return (ClassInfo)entries.get(name);
   }

   public static void registerName(String name) {
      if (!registeredNames.contains(name)) {
         registeredNames.add(name);
      }

   }

   public static boolean isRegistered(String name) {
      return entries.containsKey(name);
   }

   public static void register(ClassInfo info) {
      if (entries.containsKey(info.getName()) && entries.get(info.getName()) != info) {
         ClassInfo previous = (ClassInfo)entries.remove(info.getName());
         previous.dispose();
      }

      entries.put(info.getName(), info);
   }

   public static void register(EntryListPanel panel) {
      if (!panels.contains(panel)) {
         panels.add(panel);
      }
   }

   public static void unregister(EntryListPanel panel) {
      panels.remove(panel);
   }

   /** Reloads every registered panel listing the sets, after a set changed */
   public static void refresh() {
      EntryListPanel[] current = (EntryListPanel[])panels.toArray(new EntryListPanel[0]);
      for (int i = 0; i < current.length; i++) {
         current[i].reload();
      }
   }

   public static boolean isFlagged(String name) {
      if (flaggedNames.contains(name)) {
         return true;
      } else {
         return false;
      }
   }

   public static void setFlagged(String name, boolean flagged) {
      if (flagged && !flaggedNames.contains(name)) {
         flaggedNames.add(name);
      }

      if (!flagged && flaggedNames.contains(name)) {
         flaggedNames.remove(name);
      }

   }

   public static boolean isDefaultName(String name) {
      return name.equals(StringDecoder.decode(""));
   }

   public static void initDefaults() {
      flaggedNames.add(StringDecoder.decode(""));
      flaggedNames.add(StringDecoder.decode(""));
   }
}
