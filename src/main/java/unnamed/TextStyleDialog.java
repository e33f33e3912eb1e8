package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

public abstract class TextStyleDialog extends BaseDialog {
    private JLabel previewLabel = null;

    private JList fontList = null;

    private DefaultListModel fontListModel = null;

    JCheckBox defaultCheck,
              italicCheck,
              boldCheck,
              underlineCheck,
              strikeCheck;

    JCheckBox colorCheck = null;

    JButton colorButton = null;

    private JPanel stylePanel;

    public TextStyleDialog(Frame f) {
        super(f);
        setTitle(Messages.getText(StringDecoder.decode("")));
        initLayout();
    }

    /**
     * Setzt die PreferredSize. */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(450, 300);
    }

    /**
     * Erzeugt das Panel mit den Stiloptionen. */
    private JPanel createStylePanel() {
        ActionListener aListener = new ReloadActionListener(this);
        ChangeListener cListener = new ControlsToggleListener(this);

        defaultCheck = PanelFactory.createCheckBox(StringDecoder.decode(""));
        defaultCheck.addActionListener(aListener);
        defaultCheck.addChangeListener(cListener);

        boldCheck = PanelFactory.createCheckBox(StringDecoder.decode(""));
        boldCheck.addActionListener(aListener);

        italicCheck = PanelFactory.createCheckBox(StringDecoder.decode(""));
        italicCheck.addActionListener(aListener);

        underlineCheck = PanelFactory.createCheckBox(StringDecoder.decode(""));
        underlineCheck.addActionListener(aListener);

        strikeCheck = PanelFactory.createCheckBox(StringDecoder.decode(""));
        strikeCheck.addActionListener(aListener);

        JPanel stylePanel = new JPanel();
        ComponentSizer.setFixedSize(stylePanel, 100, 120);
        stylePanel.setBorder(new TitledBorder(new EtchedBorder(), Messages.getText(StringDecoder.decode(""))));
        stylePanel.setLayout(new GridLayout(6, 1));
        stylePanel.add(defaultCheck);
        stylePanel.add(PanelFactory.createVerticalStrut(1));
        stylePanel.add(boldCheck);
        stylePanel.add(italicCheck);
        stylePanel.add(underlineCheck);
        stylePanel.add(strikeCheck);

        return stylePanel;
    }

    private JPanel createColorPanel() {
        colorCheck = PanelFactory.createCheckBox(StringDecoder.decode(""));
        colorCheck.addChangeListener(new ColorEnableListener(this));

        colorButton = new JButton(Messages.getText(StringDecoder.decode("")));
        colorButton.addActionListener(new ColorPickListener2(this));

        JPanel colorPanel = new JPanel();
        colorPanel.setBorder(new TitledBorder(new EtchedBorder(), Messages.getText(StringDecoder.decode(""))));
        colorPanel.setLayout(new GridLayout(2, 1));
        ComponentSizer.setFixedSize(colorPanel, 100, 70);
        colorPanel.add(colorCheck);
        colorPanel.add(colorButton);

        return colorPanel;
    }

    private void initLayout() {
        JPanel contentPane = (JPanel)getContentPane();
        previewLabel = new JLabel();
        previewLabel.setPreferredSize(new Dimension(100, 50));
        previewLabel.setBorder(new TitledBorder(new EtchedBorder(), Messages.getText(StringDecoder.decode(""))));
        previewLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

        JPanel centerPanel = new JPanel(new BorderLayout());

        JPanel fontPanel = new JPanel(new BorderLayout());
        fontPanel.setBorder(new TitledBorder(new EtchedBorder(), Messages.getText(StringDecoder.decode(""))));
        fontPanel.setPreferredSize(new Dimension(165, 15));
        fontListModel = new DefaultListModel<String>();

        String fontNames[] = FontNames.getFontFamilyNames();
        for (int i = 0; i < fontNames.length; i++) {
            fontListModel.addElement(fontNames[i]);
        }

        fontList = new JList<String>(fontListModel);
        fontList.addListSelectionListener(new SelectionRefreshListener(this));

        JScrollPane scrollPane = PanelFactory.createScrollPane(fontList);
        fontPanel.add(scrollPane, StringDecoder.decode(""));

        stylePanel = new JPanel(new BorderLayout());
        stylePanel.add(createStylePanel(), StringDecoder.decode(""));
        stylePanel.add(createColorPanel(), StringDecoder.decode(""));

        centerPanel.add(stylePanel, StringDecoder.decode(""));
        centerPanel.add(fontPanel, StringDecoder.decode(""));

        // Save- und Close-Button
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10,
                4));

        JButton saveButton = ButtonFactory2.createSaveButton();
        saveButton.addActionListener(new SaveAndDisposeListener(this));

        JButton closeButton = ButtonFactory2.createCloseButton();
        closeButton.addActionListener(new DisposeActionListener2(this));

        buttonPanel.add(saveButton);
        buttonPanel.add(closeButton);

        contentPane.add(previewLabel, StringDecoder.decode(""));
        contentPane.add(centerPanel, StringDecoder.decode(""));
        contentPane.add(buttonPanel, StringDecoder.decode(""));
    }

    public final void setColorEnabled(boolean enabled) {
        colorCheck.setSelected(enabled);
    }

    public final String getFontName() {
        if (fontList.isSelectionEmpty()) {
            return StringDecoder.decode("");
        }
        String font = String.valueOf(fontList.getSelectedValue());

        return font;
    }

    public final boolean isColorEnabled() {
        return colorCheck.isSelected();
    }

    public final boolean isDefaultEnabled() {
        return defaultCheck.isSelected();
    }

    public final void setDefaultEnabled(boolean selected) {
        defaultCheck.setSelected(selected);
    }

    public final Color getColor() {
        return colorButton.getForeground();
    }

    public final void updatePreview() {
        String preview = Messages.getText(StringDecoder.decode(""));

        if (boldCheck.isSelected()) {
            preview = StringDecoder.decode("") + preview + StringDecoder.decode("");
        }
        if (italicCheck.isSelected()) {
            preview = StringDecoder.decode("") + preview + StringDecoder.decode("");
        }
        if (underlineCheck.isSelected()) {
            preview = StringDecoder.decode("") + preview + StringDecoder.decode("");
        }
        if (strikeCheck.isSelected()) {
            preview = StringDecoder.decode("") + preview + StringDecoder.decode("");
        }
        preview = StringDecoder.decode("") +
                ColorCodec.toHexString(colorButton.getForeground()) +
                StringDecoder.decode("") + fontList.getSelectedValue() +
                StringDecoder.decode("") + preview + StringDecoder.decode("");

        previewLabel.setText(StringDecoder.decode("") + preview + StringDecoder.decode(""));
    }

    public final void selectFont(String font) {
        if (fontListModel.contains(font)) {
            fontList.setSelectedValue(font, true);
        } else {
            fontList.setSelectedValue(StringDecoder.decode(""), true);
        }
    }

    public final void hideStylePanel() {
        stylePanel.setVisible(false);
    }

    public final boolean isBold() {
        return boldCheck.isSelected();
    }

    public final void setBold(boolean bold) {
        boldCheck.setSelected(bold);
    }

    public final boolean isItalic() {
        return italicCheck.isSelected();
    }

    public final void setItalic(boolean italic) {
        italicCheck.setSelected(italic);
    }

    public final boolean isStrikeThrough() {
        return strikeCheck.isSelected();
    }

    public final void setStrikeThrough(boolean strikeTrough) {
        strikeCheck.setSelected(strikeTrough);
    }

    public final boolean isUnderline() {
        return underlineCheck.isSelected();
    }

    public final void setUnderline(boolean underline) {
        underlineCheck.setSelected(underline);
    }

    public final void setColor(Color color) {
        colorButton.setForeground(color);
    }

    public abstract void applyChanges();
}
