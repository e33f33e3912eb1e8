package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

final class ResetListener implements ActionListener {
    private SliderSettingsPanel owner;

    ResetListener(SliderSettingsPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        Iterator it = this.owner.sliders.iterator();

        while (it.hasNext()) {
            SliderPanel slider;
            (slider = (SliderPanel)it.next()).resetSlider();
        }

    }
}
