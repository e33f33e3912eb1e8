package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.Timer;

public final class AutoCompleter {

    Client context;

    AppContext config;

    InputBar inputPanel;

    private StateListener2 keyListener;

    private List listeners = new ArrayList();

    private long delay = 0;

    // properties

    public final void setDelay( long delay ) {
        this.delay = delay;
    }
    public final long getDelay() {
        return delay;
    }

    public final StateListener2 getKeyListener() {
        return keyListener;
    }

    Timer commandTimer;
    Timer percentTimer;

    public AutoCompleter( Client context ) {
        this.context = context;
        this.config = context.getAppContext();
        this.inputPanel = context.getInputBar();
    }

    public final void addListeners() {

        if ( keyListener == null ) {
            keyListener = new StateListener2(this);
        }
        inputPanel.getActiveView().getTextPane().addKeyListener(keyListener);
        listeners.add( new ToggleSettingAction(this, StringDecoder.decode("")) );
        listeners.add( new OptionToggleAction(this, StringDecoder.decode("")) );
        listeners.add( new ApplyDisplaySettingsTask(this, StringDecoder.decode("")) );

        for (Iterator i = listeners.iterator(); i.hasNext();) {
            NamedRunnable listener = (NamedRunnable) i.next();
            config.getSettingsView().addListener( listener );
        }
    }

    public final void removeListeners() {

        if ( inputPanel.getActiveView().getTextPane() != null ) {
            inputPanel.getActiveView().getTextPane().removeKeyListener(keyListener);
        }

        for (Iterator i = listeners.iterator(); i.hasNext();) {
            NamedRunnable listener = (NamedRunnable) i.next();
            config.getSettingsView().removeListener( listener );
        }
        listeners.clear();
    }

    public final void handleKeyEvent( KeyEvent event ) {

        if ( inputPanel .getActiveView() == null ) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        String body = inputPanel .getActiveView() .getText();

        boolean autoMessage = body.length() != 0 && !(body.startsWith("/") && !body.startsWith(StringDecoder.decode("")))
                && !config.getSettingsView().getBoolean(StringDecoder.decode(""));

        if ( autoMessage ) {
            context.notifyTyping();
        }

        boolean ctrlSpace = event.isControlDown() && event.getKeyChar() == ' ';

        if (ctrlSpace ) {
            body = inputPanel .getActiveView() .getText();

            if ( body.startsWith("/") && !body.startsWith(StringDecoder.decode("")) ) {
                if ( commandTimer == null ) {
                    commandTimer = new Timer( 500, new ReloadListener2(this) );
                }

                commandTimer.stop();
                commandTimer.start();
            }
            else if ( body.length() > 0 ) {
                char previousChar = body.charAt( Math.max( 0, inputPanel .getActiveView() .getSelectionStart() - 1 ) );

                if ( previousChar == '%' ) {
                    if ( percentTimer == null ) {
                        percentTimer = new Timer( 500, new TimerStopListener(this) );
                    }

                    percentTimer.stop();
                    percentTimer.start();
                }
            }
        }
        else {
               if ( commandTimer != null && commandTimer.isRunning() ) {
                   commandTimer.stop();
               }
               if ( percentTimer != null && percentTimer.isRunning() ) {
                   percentTimer.stop();
               }
        }
    }

    final void showPercentMenu() {
        JPopupMenu menu = new JPopupMenu();

        TokenReplacer [] helpers = config .getHelper() .getReplacers();

        if ( helpers.length > 0 ) {
            for (int i = 0; i < helpers.length; i++) {
                TokenReplacer helper = helpers[i];

                if ( helper.getToken().startsWith("%") ) {
                    JMenuItem item = new JMenuItem( helper.getToken() );
                    item.addActionListener( new AppendOutputListener(this, helper) );
                    menu.add( item );
                }
            }

            inputPanel .getActiveView() .showPopupMenu( menu );
        }
    }

    final void showCommandMenu() {
        String body = inputPanel .getActiveView() .getText();

        boolean showing = body.startsWith("/") && !body.startsWith(StringDecoder.decode("")) && ConfigStore .getBoolean(StringDecoder.decode(""));

        if ( showing ) {
            JPopupMenu menu = new JPopupMenu();

            BaseCommand [] handlers = config .getModel() .findCommands( context, body );

            if ( handlers.length > 0 ) {
                for (int i = 0; i < handlers.length; i++) {
                    BaseCommand handler = handlers[i];
                    JMenuItem item = new JMenuItem( handler.getCommand() );
                    item.addActionListener( new CommandTextListener(this, handler) );
                    menu.add( item );
                }

                inputPanel .getActiveView() .showPopupMenu( menu );            }
        }
    }
}
