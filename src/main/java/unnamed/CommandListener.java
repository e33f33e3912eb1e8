package unnamed;

public interface CommandListener {
   void closeAll();

   void openFile(String path);

   LogLevel getDocument();

   Selection getSelection();

   void refresh();

   void repaint();

   void addItems(CacheEntry[] entries);

   void removeItems(CacheEntry[] entries);

   void moveItems(CacheEntry[] entries);

   void copyItems(CacheEntry[] entries);

   void updateItems(CacheEntry[] entries, boolean flag);

   boolean canOpen(IncomingMessage message);

   boolean canRename(IncomingMessage message, String name);

   boolean canDrop(IncomingMessage message, Payload payload);

   void selectByName(String name);

   void pasteInto(CacheEntry[] entries, NamedItem2 target);

   void moveBetween(CacheEntry[] entries, NamedItem2 source, NamedItem2 target);

   /** Files the entry of the id in the target, out of the source when there is one */
   void assign(String id, NamedItem2 source, NamedItem2 target);

   void linkInto(CacheEntry[] entries, NamedItem2 target);

   void navigateTo(NamedItem2 item);

   void renameNode(NamedItem2 item, String name);

   void reveal(String name, boolean first, boolean second);

   void replaceText(String oldText, String newText);

   /** Sends a line of text to the server */
   void sendText(String text);

   void setKind(int kind);
}
