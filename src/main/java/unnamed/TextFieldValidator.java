package unnamed;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Document listener that bridges a {@link StringFilter} to a JTextField,
 * updating the field's valid/invalid border via {@link FieldValidator}.
 */
final class TextFieldValidator implements DocumentListener
{
    private boolean wasValid;
    private StringFilter validator;
    private JTextField textField;

    TextFieldValidator(StringFilter validator, JTextField textComponent)
    {
        this.validator = validator;
        this.textField = textComponent;
        this.wasValid = true;
        update();
    }

    public final void insertUpdate(DocumentEvent e)
    {
        update();
    }

    public final void removeUpdate(DocumentEvent e)
    {
        update();
    }

    public final void changedUpdate(DocumentEvent e)
    {
        update();
    }

    private void update()
    {
        boolean valid = validator.accepts(textField.getText());
        if (valid != wasValid)
        {
            wasValid = valid;
            FieldValidator.setFieldValid(textField, valid);
        }
    }

}
