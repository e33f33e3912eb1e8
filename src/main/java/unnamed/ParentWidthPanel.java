package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class ParentWidthPanel extends JPanel {


    ParentWidthPanel(final LayoutManager layout){
      super(layout);
    }

    /**
     * @return  {@inheritDoc}
     */
    @Override
    public final Dimension getPreferredSize() {
        final Dimension resultaat = super.getPreferredSize();
        if (!ConfigStore.getBoolean(Constants.get(""))) {
          resultaat.width = this.getParent().getWidth() - 40;
        }
        return resultaat;
    }

  }
