package unnamed;

import java.io.File;

public final class WallpaperRotator extends ItemList {

    private static String defaultPath =
            LocaleCatalog.getLocationOf(StringCipher.decode(""));

    private AppContext context;

    private int rotationIndex = 0;

    private String currentPath;

    @Override
    public final String getName() {
        return StringCipher.decode("");
    }

    @Override
    public final void clear() {
        currentPath = null;
        rotationIndex = 0;
        super.clear();
    }

    public WallpaperRotator(final AppContext context) {
        this.context = context;
        currentPath = null;
        setMaxSize(300);
    }

    public final void load(final String path) {
        if (!items.contains(path)) items.add(path);
        enabledItems.clear();
        enabledItems.add(path);
        fireChanged();
    }

    /** Adds the image to the rotation, enabled */
    public final void addFile(final String path) {
        if (!items.contains(path)) items.add(path);
        if (!enabledItems.contains(path)) enabledItems.add(path);
        fireChanged();
    }

    public final void refresh() {
        run();
    }

    @Override
    public final void run() {
        if (context.isConnected()) {
            if (context.getSettingsView() == null) {
                throw new RuntimeException(StringCipher.decode(""));
            }
            String path = null;
            AppGlobals.debugLogger.debug(StringCipher.decode(""));
            if (size() > 0) {
                if (context.getSettingsView().getBoolean(StringCipher.decode("")))
                    rotationIndex = RandomSource.randomBelow(size());
                for (int index = 0; index < size(); index++) {
                    rotationIndex %= size();
                    path = (String) items.get(rotationIndex);
                    rotationIndex++;
                    if (isEnabled(path)) break;
                    path = null;
                }
                AppGlobals.debugLogger.debug(StringCipher.decode("") + path);
            }
            if (path == null ||
                !new File(path).exists()) path = defaultPath;
            if (StringUtil.equalsIgnoreCaseNullSafe(currentPath,
                    path))
                return;
            currentPath = path;
            context.getWallpaperSetter().setPayload(encodeCurrent());
            context.getRefresher().refresh();
            context.getScreen().getSummaryPanel().setWallpaper(context.getProfileName());
        }
    }

    private byte[] encodeCurrent() {
        return ImageEncoder.toBytes(buildImage());
    }

    public final ImageHandle buildImage() {
        if (currentPath == null) currentPath = defaultPath;
        if (context.getSettingsView().matchesProperty(StringCipher.decode(""),
                StringCipher.decode(""))) {
            return ImageLoader.loadIndexed(currentPath, 96);
        } else
            if (context.getSettingsView().matchesProperty(StringCipher.decode(""),
                    StringCipher.decode("")))
        {
            return ImageLoader.loadThumbnail(currentPath);
        } else return ImageLoader.loadSquareSized(currentPath, 96);
    }
}
