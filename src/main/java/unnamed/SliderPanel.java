package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public final class SliderPanel extends JPanel
{
    private JSlider slider;
    JLabel valueLabel;
    private Command settings;
    private String settingKey;
    final float defaultValue;

    public SliderPanel( String text, String key, float minValue, float maxValue, float defaultValue )
    {
        this.settingKey = key;
        this.defaultValue = defaultValue;
        this.buildUi(text, minValue, maxValue);
    }

    public final void resetSlider()
    {
        this.slider.setValue((int)(this.defaultValue * 100F));
    }

    private void buildUi(String text, float minValue, float maxValue)
    {
        this.setLayout(new BorderLayout());
        this.slider = new JSlider((int)(minValue * 100F), (int)(maxValue * 100F));
        this.slider.setValue((int)(this.defaultValue * 100F));
        this.slider.setPaintLabels(false);
        this.slider.addChangeListener(new SliderChangeListener2(this));
        this.add(this.slider);
        this.valueLabel = new JLabel(String.valueOf(this.getValue()));
        this.valueLabel.setPreferredSize(new Dimension(40, 0));
        this.add(this.valueLabel, StringDecoder.decode(""));
        JLabel nameLabel = new JLabel(text);
        nameLabel.setPreferredSize(new Dimension(80, 0));
        this.add(nameLabel, StringDecoder.decode(""));
    }

    public final void bindSettings(Command currentSettings)
    {
        this.settings = currentSettings;
        this.slider.setValue(this.readSetting());
    }

    private int readSetting()
    {
        return this.settings.getInt(this.settingKey, (int)(this.defaultValue * 100F));
    }

    public final void writeSetting(int value)
    {
        this.settings.setInt(this.settingKey, value);
    }

    public final void clearSetting()
    {
        this.settings.removeProperty(this.settingKey);
    }

    public final float getValue()
    {
        return (float)this.slider.getValue() / 100F;
    }
}
