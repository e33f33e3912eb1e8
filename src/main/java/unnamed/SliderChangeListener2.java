package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SliderChangeListener2 implements ChangeListener
{
    private SliderPanel slider;
    
    SliderChangeListener2(final SliderPanel slider) {
        this.slider = slider;
    }
    
    @Override
    public final void stateChanged(final ChangeEvent event) {
        final float n = this.slider.getValue();
        this.slider.valueLabel.setText(String.valueOf(n));
        if (n == this.slider.defaultValue) {
            this.slider.clearSetting();
            return;
        }
        this.slider.writeSetting((int)(100.0f * n));
    }
}
