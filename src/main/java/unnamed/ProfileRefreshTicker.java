package unnamed;

/**
 * 配置刷新定时器，定期更新编辑器状态
 */
final class ProfileRefreshTicker extends Scheduler {
    private ProfileEditorPanel owner;

    ProfileRefreshTicker(ProfileEditorPanel owner) {
        super(30);
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.updateStatus();
    }
}
