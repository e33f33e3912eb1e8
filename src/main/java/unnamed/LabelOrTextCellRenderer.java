package unnamed;

/**
 * 标签或文本列渲染器
 */
final class LabelOrTextCellRenderer extends LabelBase {
    @Override
    public final void render(Object value) {
        if (value instanceof Edition) {
            setText(((Edition) value).getLabel());
        }
        if (value instanceof String) {
            setText((String) value);
        }
    }
}
