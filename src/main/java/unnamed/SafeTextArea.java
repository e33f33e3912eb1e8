package unnamed;

import java.awt.Dimension;

import javax.swing.JTextArea;

final class SafeTextArea extends JTextArea {

    SafeTextArea(String text) {
      super(text);
    }

    /**
     * @return  de preferred size, of <code>(1, 1)</code> als het opvragen daarvan een NullPointerException geeft.
     */
    @Override
    public final Dimension getPreferredSize() {
        try {
          return super.getPreferredSize();
        } catch (NullPointerException e) {
          Log.error(Constants.get(""), e);
          try {
            Log.error(Constants.get("")+ super.getDocument());
            Log.error(Constants.get("")+ super.getInsets());
          } catch (final Exception e2) {
            System.err.println(Constants.get(""));
          }
          return new Dimension(1, 1);
        }
    }

  }
