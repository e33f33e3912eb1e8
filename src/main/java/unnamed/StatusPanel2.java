package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class StatusPanel2 extends JPanel {
	private JLabel primaryLabel;
	private JLabel secondaryLabel;
	private JButton actionButton;
	private JLabel footerLabel;
	AppContext context;
	private LogArea errorLabel;
	private IconLabel titleField;
	private UpdateListener listener;

	public final void refresh() {
		titleField.loadIcon( context.getAppInfo().getIcon() );
		setPrimaryText( "" );
		setFooterText( "" );
		setErrorText( null );
		registerListener();
	}

	public StatusPanel2( AppContext context ) {
		this.context = context;
		init();
	}

	private void registerListener() {
		if (listener == null)
			listener = new StatusUpdateListener( this );
		context.getEvents().addListener( listener );
	}

	private void init() {
		int step = 0;

		try {
			setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
			setLayout( new BorderLayout() );
			JPanel listPanel;
			(listPanel = new JPanel()).setLayout( new BoxLayout( listPanel, 1 ) );
			step = 1;
			listPanel.add( PanelFactory.createVerticalStrut( 20 ) );
			titleField = new IconLabel( "" );
			titleField.setAlignmentX( 0.5F );
			listPanel.add( titleField );
			listPanel.add( PanelFactory.createVerticalStrut( 10 ) );
			primaryLabel = new JLabel( "" );
			primaryLabel.setAlignmentX( 0.5F );
			primaryLabel.setPreferredSize( new Dimension( 0, 24 ) );
			listPanel.add( primaryLabel );
			secondaryLabel = new JLabel( "" );
			secondaryLabel.setAlignmentX( 0.5F );
			secondaryLabel.setForeground( Color.gray );
			secondaryLabel.setPreferredSize( new Dimension( 0, 24 ) );
			listPanel.add( secondaryLabel );
			listPanel.add( PanelFactory.createVerticalStrut( 10 ) );

			JPanel buttonPanel;
			(buttonPanel = new JPanel( new FlowLayout( 1 ) )).setOpaque( false );
			buttonPanel.setPreferredSize( new Dimension( 0, 40 ) );
			step = 6;
			(actionButton = ButtonFactory2.createButton()).setFocusable( false );
			actionButton.addActionListener( new StatusButtonHandler( this ) );
			buttonPanel.add(actionButton);
			step = 7;
			listPanel.add(buttonPanel);
			listPanel.add(PanelFactory.createVerticalStrut(10));
			errorLabel = PanelFactory.createTextField();
			errorLabel.setVisible( false );
			errorLabel.setForeground( Color.red );
			listPanel.add( errorLabel );
			add( listPanel, StringDecoder.decode("") );
			step = 8;
			JPanel footerPanel;
			( footerPanel = new JPanel() ).setLayout( new BoxLayout( footerPanel, 1 ) );
			footerPanel.setOpaque( false );
			footerLabel = new JLabel();
			footerLabel.setAlignmentX( 1.0f );
			footerPanel.add( footerLabel );
			add( footerPanel, StringDecoder.decode("") );
			ComponentSizer.revalidateAndRepaint( this );
		} catch (Exception e) {
			System.err.println( StringDecoder.decode("") + step );
			e.printStackTrace();
		}
	}

	final void setPrimaryText( String text ) {
		setMessages( text, "" );
	}

	final void setErrorText( String text ) {
		errorLabel.setVisible( text != null );
		errorLabel.setText( text );
	}

	final void setMessages( String primary, String secondary ) {
		primaryLabel.setText( primary );
		secondaryLabel.setText( secondary );
	}

	final void setFooterText( String text ) {
		footerLabel.setText( text );
	}
}
