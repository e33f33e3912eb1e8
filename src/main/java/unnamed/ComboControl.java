package unnamed;

public final class ComboControl extends ComboBoxField {

    public ComboControl(final String label2, final String type) {
        super(label2);
        String[] options = null;
        if (type.equalsIgnoreCase(StringCipher.decode(""))) {
            options = SplashWindow.getNames();
        }
        if (OsInfo.isMacOSX()) {
            if (type.equalsIgnoreCase(StringCipher.decode(""))) {
                options = CameraCapture.listDevices();
            }
        }
        if (type.equalsIgnoreCase(StringCipher.decode(""))) {
            options = LocaleCatalog.getCachedNames();
        }
        if (options == null) options = new String[0];
        addItems(options);
    }

}
