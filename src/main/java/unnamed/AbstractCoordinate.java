package unnamed;

/**
 * An icon of the application in the desktop's notification area, with a message balloon and a menu.
 */
public abstract class AbstractCoordinate {
    public abstract void setValue(ImageHandle icon);

    public abstract int getPrecision();

    public abstract void resetValue();

    public abstract void setName(String notificationMessage);

    public abstract void update();

    public abstract void dispose();

    /** The application's icon at the icon's size, or null when it can not be loaded */
    public ImageHandle getValue() {
        ImageHandle icon = LocaleCatalog.loadImageInfo(StringDecoder.decode(""));
        if (icon == null || icon.getWidth() <= getPrecision() && icon.getHeight() <= getPrecision())
            return icon;
        return icon.scaleSquare(getPrecision());
    }
}
