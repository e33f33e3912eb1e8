package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Input part of a chat window: the styled editor, the webcam (else screen) capture with the button that sends the
 * webcam to the contact, and its preview as tabs; Enter sends the typed text.
 */
public final class ChatPanel implements KeyListener
{
    final Client context;

    final KeyBindings editor;

    final JPanel topPanel;

    final JComponent view;

    final JScrollPane scrollPane;

    private final JPanel bottomPanel;

    private final TabContainer tabs;

    private ToggleSettingTask settingTask;

    public ChatPanel(Client context)
    {
        this.context = context;
        this.editor = new KeyBindings(this, context);
        this.editor.addKeyListener(this);
        this.topPanel = new JPanel(new BorderLayout());
        this.bottomPanel = new JPanel(new BorderLayout());
        ExportAction capture = new ExportAction(this);
        JButton webcam = new JButton(Messages.getText(StringDecoder.decode("")));
        webcam.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                WebcamLink.offer(ChatPanel.this.context);
            }
        });
        capture.add(webcam, BorderLayout.SOUTH);
        this.view = capture;
        this.scrollPane = new JScrollPane(capture.preview);
        placeEditor(true);

        this.tabs = new TabContainer();
        this.tabs.fixed = true;
        this.tabs.addTab(new PrimaryPanelTab(this));
        this.tabs.addTab(new SecondaryPanelTab(this));
        this.tabs.addTab(new ItemDescriptor(this));

        this.settingTask = new ToggleSettingTask(this, StringDecoder.decode(""));
        context.getClientContext().getSettingsView().addListener(this.settingTask);
    }

    public final JComponent getComponent()
    {
        return this.tabs.tabbedPane;
    }

    public final JPanel getBottomPanel()
    {
        return this.bottomPanel;
    }

    public final void placeEditor(boolean useEditor)
    {
        (useEditor ? this.bottomPanel : this.topPanel).remove(this.editor);
        (useEditor ? this.topPanel : this.bottomPanel).add(this.editor, BorderLayout.CENTER);
    }

    /**
     * Sends the typed text to the chat window and empties the input; an empty text is not sent.
     */
    public final void send()
    {
        if (this.editor.getText().trim().length() == 0)
        {
            return;
        }
        String text = getTypedText();
        clearInput();
        this.context.queueMessage(text);
    }

    /** The typed message with its markup, or a typed /command as plain text, as the command registry reads it */
    final String getTypedText()
    {
        return this.editor.getText().trim().startsWith("/") ? this.editor.getText() : this.editor.getFormattedText();
    }

    public final void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getModifiers() == 0 && this.editor.isEditable())
        {
            e.consume();
            send();
        }
    }

    public final void keyReleased(KeyEvent e)
    {
    }

    public final void keyTyped(KeyEvent e)
    {
    }

    public final void setEnabled(boolean enabled)
    {
        this.editor.setEnabled(enabled);
        this.view.setEnabled(enabled);
    }

    public final void dispose()
    {
        if (this.settingTask != null)
        {
            this.context.getClientContext().getSettingsView().removeListener(this.settingTask);
            this.settingTask = null;
        }
        this.editor.dispose();
    }

    public final void focusInput()
    {
        this.editor.requestTextFocus();
    }

    public final void setup()
    {
        placeEditor(true);
        this.editor.setEditable(true);
    }

    public final void setInputText(String text)
    {
        this.editor.setText(text);
    }

    public final void select(String text)
    {
        this.editor.getTextPane().replaceSelection(text);
    }

    public final void clearInput()
    {
        this.editor.clearText();
    }

    public final boolean isBusy()
    {
        return !this.editor.isEditable();
    }
}
