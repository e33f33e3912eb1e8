package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public final class PlayerControlPanel extends JPanel {
	JButton playButton;
	JButton stopButton;
	
	ItemDialog currentItem;
	ListItem owner;
	
	boolean playing = false;
	boolean repeatEnabled = false;
	private JButton actionButton;
	
	public PlayerControlPanel(ListItem parent) {
		super(new BorderLayout());
		this.owner = parent;
		JPanel playerPanel = createPlayerPanel();
		this.add(playerPanel, StringDecoder.decode(""));
		JPanel actionPanel = createActionPanel();
		this.add(actionPanel, StringDecoder.decode(""));
	}
	
	public final void setCurrentItem(ItemDialog item) {
		this.currentItem = item;
		this.actionButton.setEnabled(item != null);
	}
	
	private JPanel createActionPanel() {
		JPanel panel = new FixedHeightPanel2(new GridLayout(1, 1));
		actionButton = new JButton(LocaleCatalog.loadIcon(StringDecoder.decode("")));
		actionButton.setEnabled(false);
		actionButton.addActionListener(new ActionHandler2(this));
		panel.add(actionButton);
		return panel;
	}
	
	public final void bindSource(SessionBase session) {
		this.setVisible(true);
		session.addStateListener(new PlayerStateListener(this));
		this.repeatEnabled = session.isRepeatEnabled();
	}
	
	public final boolean isPlaying() {
		return this.playing;
	}
	
	private JPanel createPlayerPanel() {
		JPanel panel = new FixedHeightPanel(new GridLayout(1, 3));
		playButton = new JButton();
		playButton.setEnabled(false);
		playButton.addActionListener(new PauseToggleListener(this));
		updatePlayIcon();
		panel.add(playButton);
		stopButton = new JButton(LocaleCatalog.loadIcon(StringDecoder.decode("")));
		stopButton.addActionListener(new StopActionListener2(this));
		panel.add(stopButton);
        return panel;
	}
	
	final void updatePlayIcon() {
		playButton.setIcon(playing ? LocaleCatalog.loadIcon(StringDecoder.decode("")) : LocaleCatalog.loadIcon(StringDecoder.decode("")));
	}
}
