package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Shows a range control's slider value with its unit next to the slider. */
final class RangeChangeListener implements ChangeListener {
    private RangeControl control;

    RangeChangeListener(RangeControl control) {
        this.control = control;
        // the slider's first value shows too, though no change announces it
        stateChanged(null);
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        String text = String.valueOf(control.slider.getValue());
        if (control.unitText != null)
            text += control.unitText;
        control.valueLabel.setText(text);
    }
}
