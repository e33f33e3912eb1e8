package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public final class PanelFactory
{
	public static JPanel createBoxPanel (String labelText)
	{
		JPanel panel = createTitledPanel (labelText, null);

		panel.setLayout (new BoxLayout (panel, BoxLayout.Y_AXIS));

		return panel;
	}

	public static JPanel createTitledPanel (String title, LayoutManager layout)
	{
		JPanel panel = new JPanel ();
		panel.setOpaque (false);
		setTitledBorder (panel, title);
		if (layout != null)
			panel.setLayout (layout);
		return panel;
	}

	public static JCheckBox createCheckBox ()
	{
		JCheckBox checkBox = new JCheckBox ();
		checkBox.setOpaque (false);
		return checkBox;
	}

	public static JRadioButton createRadioButton ()
	{
		JRadioButton radioButton = new JRadioButton ();
		radioButton.setOpaque (false);
		return radioButton;
	}

	public static JRadioButton createRadioButton (String labelText)
	{
		JRadioButton radioButton = createRadioButton ();
		radioButton.setText (Messages.getText (labelText));
		return radioButton;
	}

	public static JCheckBox createCheckBox (String labelText)
	{
		JCheckBox checkBox = createCheckBox ();
		checkBox.setText (Messages.getText (labelText));
		return checkBox;
	}

	public static void setTitledBorder (JComponent component, String title)
	{
		component.setBorder (BorderFactory.createTitledBorder (null, title, TitledBorder.LEFT, TitledBorder.TOP));
	}

	public static JPanel createBorderPanel (String title)
	{
		return createTitledPanel (title, new BorderLayout ());
	}

	public static JPanel createSpacedPanel (Component component, int height)
	{
		JPanel spacedPanel = createFixedPanel (height);
		spacedPanel.add (component, StringDecoder.decode (""));
		return spacedPanel;
	}

	private static JPanel createPairRow (Component component1, Component component2)
	{
		JPanel row = createSpacedPanel (component2, 24);
		row.add (component1, StringDecoder.decode (""));
		return row;
	}

	public static JPanel createRow (Component component1, Component component2)
	{
		JPanel row = createSpacedPanel (component1, 24);
		row.add (component2, StringDecoder.decode (""));
		return row;
	}

	public static JPanel createThreePartRow (Component component1, Component component2, Component component3)
	{
		JPanel row = createPairRow (component1, component2);
		row.setOpaque (false);
		row.add (component3, StringDecoder.decode (""));
		return row;
	}

	public static JPanel createEmptyPanel ()
	{
		JPanel panel = new JPanel (new BorderLayout ());
		panel.setOpaque (false);
		return panel;
	}

	private static JPanel createFixedPanel (int height)
	{
		JPanel fixedPanel = createEmptyPanel ();
		fixedPanel.setPreferredSize (new Dimension (100, height));
		return fixedPanel;
	}

	public static JPanel wrapInPanel (JComponent component)
	{
		JPanel outerPanel = createEmptyPanel ();
		outerPanel.add (component, StringDecoder.decode (""));
		return outerPanel;
	}

	private static JPanel buildLabelRow (String labelText, Component component, int labelWidth)
	{
		return createPairRow (createLabel (labelText, labelWidth), component);
	}

	public static JPanel createLabeledRow (String labelText, Component component1, Component component2)
	{
		JLabel label = new JLabel (labelText);
		label.setPreferredSize (new Dimension (80, 24));
		return createThreePartRow (label, component1, component2);
	}

	public static JScrollPane createScrollPane (JComponent component)
	{
		return createScrollPane (component, 20);
	}

	public static JScrollPane createScrollPane (JComponent component, int unitIncrement)
	{
		JScrollPane scrollPane = new JScrollPane (component);

		scrollPane.setViewportBorder (BorderFactory.createEmptyBorder ());
		scrollPane.setOpaque (false);
		scrollPane.getViewport ().setOpaque (false);
		scrollPane.setWheelScrollingEnabled (true);

		scrollPane.getVerticalScrollBar ().setUnitIncrement (unitIncrement);

		scrollPane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		return scrollPane;
	}

	public static JPanel addPadding (JPanel panel, int padding)
	{
		JPanel container = createEmptyPanel ();
		container.setBorder (panel.getBorder ());
		panel.setBorder (BorderFactory.createEmptyBorder (padding, padding, padding, padding));
		container.add (panel);
		return container;
	}

	public static JPanel createLabelRow (String labelText, JComponent component, int labelWidth)
	{
		return buildLabelRow (labelText, component, labelWidth);
	}

	public static JPanel createPairPanel (Component component1, Component component2)
	{
		return createPairRow (component1, component2);
	}

	public static Component createHorizontalStrut (int width)
	{
		return new Box.Filler (new Dimension (width, 0), new Dimension (width, 0), new Dimension (width, 1));
	}

	public static Component createVerticalStrut (int height)
	{
		return new Box.Filler (new Dimension (0, height), new Dimension (0, height), new Dimension (1, height));
	}

	private static JLabel createLabel (String text, int width)
	{
		JLabel label = new JLabel (text);
		label.setOpaque (false);
		label.setPreferredSize (new Dimension (width, 24));
		return label;
	}

	public static JButton createButton (String label, String icon)
	{
		JButton button = new JButton (label);

		if (icon != null)
		{
			button.setHorizontalAlignment (SwingConstants.LEFT);

			button.setIcon (LocaleCatalog.loadIcon (icon));
		}

		return button;
	}

	public static LogArea createTextField ()
	{
		return createTextField (null);
	}

	public static LogArea createTextField (String text)
	{
		return createTextField (text, -1, -1);
	}

	public static LogArea createTextField2 (String text)
	{
		return createTextField (text, -1);
	}

	public static LogArea createTextField (String text, int width)
	{
		return createTextField (text, 1, width);
	}

	public static LogArea createTextField (String text, int alignment, int width)
	{
		LogArea textField = new WidthOverridePanel (width, alignment);

		if (text != null)
			textField.setText (text);

		textField.setOpaque (false);

		try
		{
			textField.setEditable (false);
		}
		catch (Exception e)
		{
			System.err.println (StringDecoder.decode (""));
			e.printStackTrace ();
		}

		return textField;
	}
}
