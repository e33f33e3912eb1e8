package unnamed;

/**
 * 显示版本标签的标签组件
 */
final class EditionSelectionListener extends LabelBase {
    @Override
    public final void render(Object value) {
        if (value instanceof Edition) {
            setText(((Edition) value).getLabel());
        }
    }
}
