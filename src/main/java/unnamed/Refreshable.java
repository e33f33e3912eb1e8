package unnamed;

/**
 * 条目变更回调接口
 */
public interface Refreshable extends StoreListener {
    void onItemChanged(NamedItem2 item, ChangeKind kind, Object event);
}
