package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class SliderSettingsPanel
{

	private Command settings;
	private CollapsiblePanel collapsible;
	public SliderSettingsPanel(Command command)
	{
		sliders = new ArrayList();
		settings = command;
		JPanel jpanel = PanelFactory.createTitledPanel(StringDecoder.decode(""), new GridLayout(5, 1));
		jpanel.add(createSlider(StringDecoder.decode(""), StringDecoder.decode(""), -1F, 1.0F, 0.0F));
		jpanel.add(createSlider(StringDecoder.decode(""), StringDecoder.decode(""), -1F, 1.0F, 0.0F));
		jpanel.add(createSlider(StringDecoder.decode(""), StringDecoder.decode(""), -1F, 1.0F, 0.0F));
		jpanel.add(createSlider(StringDecoder.decode(""), StringDecoder.decode(""), 0.0F, 2.0F, 1.0F));
		JButton jbutton = new JButton(Messages.getText(StringDecoder.decode("")));
		jbutton.addActionListener(new ResetListener(this));
		JPanel jpanel1 = new JPanel(new BorderLayout());
		jpanel1.add(jbutton, StringDecoder.decode(""));
		jpanel.add(jpanel1);
		collapsible = new CollapsiblePanel();
		collapsible.setContent(jpanel);
		collapsible.setExpanded(ConfigStore.getBoolean(StringDecoder.decode("")));
		collapsible.setListener(new ExpandListener(this));
		collapsible.setTitle(StringDecoder.decode(""));
	}

	public abstract void onSettingsChanged();
	public final CollapsiblePanel getCollapsible()
	{
		return collapsible;
	}
	private SliderPanel createSlider(String s, String s1, float f, float f1, float f2)
	{
		SliderPanel sliderpanel = new SliderPanel(s, s1, f, f1, f2);
		sliderpanel.bindSettings(settings);
		sliders.add(sliderpanel);
		return sliderpanel;
	}
	List sliders;
}
