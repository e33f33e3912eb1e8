package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Marks text fields whose content does not match their pattern with a red border.
 */
final class FieldValidator
{

    static void install(JTextField textField, String regexPattern)
    {
        textField.getDocument().addDocumentListener(new TextFieldValidator(new RegexValidator(regexPattern), textField));
    }

    static void setFieldValid(JTextField textField, boolean valid)
    {
        textField.setBorder(valid ? UIManager.getBorder("TextField.border") : BorderFactory.createLineBorder(Color.red));
    }

}
