package unnamed;

import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

final class KeyBindings extends RichTextPanel
{
     /**
      * The owner panel.
      */
     final ChatPanel owner;

     /**
      * @param owner
      *           owner panel.
      * @param context
      *           context.
      */
     KeyBindings(ChatPanel owner, Client context)
     {
          super(context);
          this.owner = owner;
          registerKeyBindings(textPane.getInputMap(), textPane.getActionMap());
     }

     /**
      * Handles a key press and passes it on to the key handler.
      *
      * @param event
      *           key event.
      */
     @Override
     public final void onKeyPressed(KeyEvent event)
     {
          super.onKeyPressed(event);
          // dispatch the key event
          owner.context.getKeyHandler().dispatch(event);
     }

     /**
      * Returns whether input is active, based on preference.
      *
      * @return {@code true} if input is active, {@code false} otherwise.
      */
     @Override
     public final boolean isInputActive()
     {
          return owner.context.getAppContext()
                  .getSettings()
                  .getBoolean(StringDecoder.decode(""));
     }

     /** {@inheritDoc} */
     @Override
     public final boolean isSearchable()
     {
          return false;
     }

     /** {@inheritDoc} */
     @Override
     public final boolean isShortcutEnabled()
     {
          return owner.context.getAppContext()
                  .getSettings()
                  .getBoolean(StringDecoder.decode(""));
     }

     /** {@inheritDoc} */
     @Override
     public final void registerKeyBindings(InputMap inputMap, ActionMap actionMap)
     {
          super.registerKeyBindings(inputMap, actionMap);
          if (owner == null)
               return;
          // shortcuts by index (0..9)
          for (int i = 0; i < 10; i++)
          {
               inputMap.put(KeyStroke.getKeyStroke(StringDecoder.decode("") + i),
                       StringDecoder.decode("") + i);
               actionMap.put(StringDecoder.decode("") + i,
                       new OpenRecentAction(this, i));
          }

          if (ConfigStore.getBoolean(
                  StringDecoder.decode(""), true))
          {
               // tab selection by number, 0 selects the tenth tab
               String prefix = OsInfo.isMacOSX()
                       ? StringDecoder.decode("")
                       : StringDecoder.decode("");
               for (int i = 1; i <= 10; i++)
               {
                    int index = i - 1;
                    int key = i % 10;
                    inputMap.put(KeyStroke.getKeyStroke(prefix + " " + key),
                            StringDecoder.decode("") + key);
                    inputMap.put(KeyStroke.getKeyStroke(prefix + StringDecoder.decode("") + key),
                            StringDecoder.decode("") + key);
                    actionMap.put(StringDecoder.decode("") + key,
                            new SelectTabAction(this, index));
               }
          }

          inputMap.put(((ActionMenuItem) owner.context.getMenuBar()
                  .getMenu()
                  .getItem(StringDecoder.decode("")))
                          .getAccelerator(),
                  StringDecoder.decode(""));
          inputMap.put(((ActionMenuItem) owner.context.getMenuBar()
                  .getMenu()
                  .getItem(StringDecoder.decode("")))
                          .getAccelerator(),
                  StringDecoder.decode(""));
          actionMap.put(StringDecoder.decode(""),
                  owner.context.chatWindow.getAction(
                          StringDecoder.decode("")));
          actionMap.put(StringDecoder.decode(""),
                  owner.context.chatWindow.getAction(
                          StringDecoder.decode("")));
          inputMap.put(KeyStroke.getKeyStroke(
                  StringDecoder.decode("")),
                  StringDecoder.decode(""));
          inputMap.put(KeyStroke.getKeyStroke(
                  StringDecoder.decode("")),
                  StringDecoder.decode(""));
          actionMap.put(
                  StringDecoder.decode(""),
                  new ZoomInAction(this));
          actionMap.put(
                  StringDecoder.decode(""),
                  new ZoomOutAction(this));
     }
}
