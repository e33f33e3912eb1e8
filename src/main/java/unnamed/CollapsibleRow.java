package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * A row with a question mark label, the input component and an optional collapsible help text.
 */
public abstract class CollapsibleRow extends TooltipPanel{
	public final static Border emptyBorder = BorderFactory.createEmptyBorder(1, 0, 1, 0);

	public final static Border highlightBorder = BorderFactory.createCompoundBorder(emptyBorder, BorderFactory.createLineBorder(Color.RED));

                                                    /** placeholder for all components in this row*/
	private JComponent wrapper;

                                                    /** the superclass component*/
	private JComponent inner;

                                                    /** the help text area*/
	private JTextArea textArea;

	boolean expanded = false;

                                                    /** collapsible wrapper of the help text*/
	Collapsible collapsible;

	/**
	 * Creates a new field.
	 * @param name the name passed to the superclass
	 */
	public CollapsibleRow(String name){
		this(name, null);
	}

	/**
	 * @param name the name passed to the superclass
	 * @param tooltip the help text or null
	 */
	public CollapsibleRow(String name, String tooltip){
		super(name);
		wrapper = new ParentWidthPanel(new BorderLayout());
		wrapper.setOpaque(false);
		wrapper.add(buildLabel(tooltip), StringDecoder.decode(""));
                                                    // add the superclass component
		inner = super.getComponent();
		wrapper.add(inner, StringDecoder.decode(""));
	}

                                                    /**
	 * Highlights or unhighlights this field.
	 */
	public void setHighlighted(boolean highlighted){
		inner.setBorder(highlighted? highlightBorder: emptyBorder);
	}

	/**
	 * @param tip the help text to display or null
	 * @return the question mark label, visible only if a help text is present
	 */
	private JComponent buildLabel(String tip){
		JLabel label;
		label = new JLabel(" ? ");
		label.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
		if(tip == null && hasKey()){
			tip = Messages.getText(StringDecoder.decode("") + getKey());
		}
		if(tip != null){
			label.setForeground(Color.blue);
			label.addMouseListener(new ClickForwarder(this));
			textArea = new SafeTextArea(tip);
			textArea.setBorder(BorderFactory.createEmptyBorder());
			textArea.setOpaque(false);
			textArea.setBackground(ColorCodec.TRANSPARENT);
			textArea.setLineWrap(true);
			textArea.setWrapStyleWord(true);
			textArea.setEditable(false);
			textArea.setFont(FontUtils.createFont(Font.ITALIC, 10));
			textArea.setForeground(UIManager.getColor(StringDecoder.decode("")));
			collapsible = ComponentSizer.createLayoutWrapper(textArea);
			collapsible.setExpanded(false);
			wrapper.add(collapsible.getComponent(), StringDecoder.decode(""));
		} else{
			label.setForeground(ColorCodec.TRANSPARENT);
		}
		return label;
	}

	/**
	 * Frees memory.
	 */
	@Override
	public void dispose(){
		super.dispose();
		wrapper.removeAll();
	}

	/**
	 * @return the wrapper holding all components of this row
	 */
	@Override
	public final JComponent getComponent(){
		return wrapper;
	}

	/**
	 * Schedules the task that shows the help text.
	 */
	final void showHelp(){
		Tasks.schedule(StringDecoder.decode(""), new TreeExpandTask(this));
	}
}
