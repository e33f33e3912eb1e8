package unnamed;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public final class RangeControl extends CollapsibleRow {
    String unitText;
    JSlider slider;
    JLabel valueLabel;
    private JLabel label;

    public RangeControl(String key, int min, int max, int value, String unitText) {
        super(key);
        this.unitText = unitText;
        init();
        setLabel(Messages.getText(key));
        slider.setMinimum(min);
        slider.setMaximum(max);
        slider.setValue(value);
    }

    private void init() {
        JPanel labelPanel;
        (labelPanel = new JPanel(new BorderLayout())).setOpaque(false);
        label = new JLabel();
        label.setOpaque(false);
        labelPanel.add(label, StringDecoder.decode(""));
        valueLabel = new JLabel();
        labelPanel.add(valueLabel, StringDecoder.decode(""));
        slider = new JSlider();
        slider.setFocusable(false);
        slider.setOpaque(false);
        slider.setMajorTickSpacing(Integer.MAX_VALUE);
        slider.setMinorTickSpacing(10);
        slider.setPaintTicks(true);
        slider.addChangeListener(new RangeChangeListener(this));
        JPanel sliderWrapper;
        (sliderWrapper = new JPanel(new BorderLayout())).setOpaque(false);
        sliderWrapper.add(PanelFactory.createHorizontalStrut(40), StringDecoder.decode(""));
        sliderWrapper.add(slider, StringDecoder.decode(""));
        addComponentWithConstraint(sliderWrapper, StringDecoder.decode(""));
        addComponentWithConstraint(labelPanel, StringDecoder.decode(""));
    }

    private void setLabel(String text) {
        label.setText(text);
    }

    @Override
    public final void storeTo(Command targetCmd) {
        targetCmd.setInt(getKey(), slider.getValue());
    }

    @Override
    public final boolean isModified(Command cmd) {
        if (cmd.getInt(getKey()) != slider.getValue()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void dispose() {
        super.dispose();
        label = null;
        slider = null;
    }

    public final void loadFrom(Command cmd) {
        slider.setValue(cmd.getInt(getKey(), slider.getValue()));
    }
}
