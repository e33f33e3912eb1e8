package unnamed;

final class ItemComboBox extends ComboBoxField{
	public ItemComboBox(String label){
		super(null, label, 120);
		addItems(ItemDefaults.defaultItems());
	}
}
