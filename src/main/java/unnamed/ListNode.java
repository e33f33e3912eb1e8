package unnamed;

import java.awt.Component;

public final class ListNode extends ComboBoxField implements ItemContainer {
    public ListNode() {
        this(null, (byte) 0);
    }

    public ListNode(String s, byte ignored) {
        this(s);
    }

    public final String getLabel() {
        return EncodedStrings.decode("") + this.getPropertyKey();
    }

    private ListNode(String name) {
        super(name, null, 170);
        this.setItemRenderer(new ValueRenderer());
    }

    public final void addItem(Node2 s, String key) {
        throw new RuntimeException(EncodedStrings.decode(""));
    }

    public final void addComponent(Component c, String key) {
        throw new RuntimeException(EncodedStrings.decode(""));
    }

    public final int getComponentCount() {
        return 1;
    }

    @Override
    public final void loadFrom(Command settings) {
        for (int i = 0; i < this.getItemCount(); i++) {
            KeyValuePair choiceItem = ( KeyValuePair)this.getItemAt(i);

            if (settings.hasValue(this.getPropertyKey(), choiceItem.getValue())) {
                this.setSelectedIndex(i);
                return;
            }
        }

        this.setSelectedIndex(settings.getInt(this.getPropertyKey(), 0));
    }

    @Override
    public final void storeTo(Command settings) {
        settings.setProperty(this.getPropertyKey(), (( KeyValuePair)this.getSelectedItem()).getValue());
    }

    @Override
    public final boolean isModified(Command settings) {
        if (!settings.hasValue(this.getPropertyKey(), (( KeyValuePair)this.getSelectedItem()).getValue())) {
            return true;
        }

        return false;
    }

    public final Node2[] getItems() {
        return new Node2[0];
    }

    @Override
    public final void setEditable(boolean canEdit) {
        // the border shows whether the field is editable.
        this.getComponent().setBorder(canEdit ? highlightBorder : emptyBorder);
    }
}
