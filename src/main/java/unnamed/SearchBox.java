package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class SearchBox extends JPanel
{

	JTextField searchField;
	private JLabel clearLabel;
	Timer timer;
	String text = null;
	public SearchBox(String s)
	{
		this(s, true);
	}
	public SearchBox(String s, boolean flag)
	{
		text = Messages.getText(s);
		setLayout(new BorderLayout());
		setOpaque(true);
		setBackground(Color.white);
		setBorder(BorderFactory.createEtchedBorder());
		searchField = new InputField(this);
		searchField.setFont(FontUtils.createPlainFont(12));
		if(flag)
			searchField.addKeyListener(new TextKeyListener(this));
		searchField.setBorder(BorderFactory.createEmptyBorder());
		searchField.addKeyListener(new SearchPanel(this));
		add(searchField);
		clearLabel = new JLabel(LocaleCatalog.loadIcon(StringDecoder.decode("")));
		clearLabel.setBackground(searchField.getBackground());
		clearLabel.setOpaque(true);
		clearLabel.addMouseListener(new ClearLabelListener(this));
		add(clearLabel, StringDecoder.decode(""));
		if(flag)
		{
			JLabel jlabel = new JLabel(LocaleCatalog.loadIcon(StringDecoder.decode("")));
			jlabel.setBackground(Color.white);
			jlabel.setOpaque(true);
			jlabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
			jlabel.addMouseListener(new ClearButtonListener(this));
			add(jlabel, StringDecoder.decode(""));
		}
	}
	public final void setText(String s)
	{
		if(!StringUtil.equalsNullSafe(searchField.getText(), s))
		{
			searchField.setText(s);
			onTextChanged(s);
		}
	}
	public void onTextChanged(String s)
	{
	}
	public final String getText()
	{
		return searchField.getText();
	}
	public final JTextField getSearchField()
	{
		return searchField;
	}
	public final JLabel getClearLabel()
	{
		return clearLabel;
	}
	@Override
	public void setVisible(boolean flag)
	{
		// hiding the box clears its text
		if(!flag)
			try
			{
				setText("");
			}
			catch(Exception exception) { }
		super.setVisible(flag);
	}
	public final void focusField() 
	{
		searchField.requestFocus();
	}
}
