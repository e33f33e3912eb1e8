package unnamed;

import javax.swing.JButton;

public final class ButtonFactory2 {

    public static JButton createSaveButton() {
        return new JButton(Messages.getText(StringDecoder.decode("")));
    }

    public static JButton create() {
        return createButton();
    }

    public static JButton createButton() {
        return new JButton();
    }

    public static JButton createCloseButton() {
        return new JButton(Messages.getText(StringDecoder.decode("")));
    }

    public static JButton createOkButton() {
        return new JButton(Messages.getText(StringDecoder.decode("")));
    }

    public static JButton createCancelButton() {
        return new JButton(Messages.getText(StringDecoder.decode("")));
    }

    public static JButton createAddButton() {
        return new JButton(Messages.getText(StringDecoder.decode("")));
    }

    public static JButton createTextButton() {
        return new JButton();
    }
}
