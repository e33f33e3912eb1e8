package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.Icon;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Submenu of the tray menu with a localized label, filled by its populator each time it is shown.
 */
public final class ProviderMenu extends Menu implements MenuNode {
    private final ContextMenu2 root;
    private final String key;
    final MenuPopulator populator;
    private final MenuItem cascade;

    public ProviderMenu(ContextMenu2 root, String key, MenuPopulator populator) {
        super(root);
        this.root = root;
        this.key = key;
        this.populator = populator;
        cascade = new MenuItem(root, SWT.CASCADE);
        cascade.setText(Messages.getText(key));
        cascade.setMenu(this);
        addMenuListener(new MenuShownListener(this));
    }

    public final String getKey() {
        return key;
    }

    /** Empties the menu and lets the populator put its entries in again */
    public final void refill() {
        MenuItem[] items = getItems();
        for (int i = 0; i < items.length; i++) {
            items[i].dispose();
        }
        populator.populate(this);
    }

    public final void addSeparator() {
        new MenuItem(this, SWT.SEPARATOR);
    }

    public final MenuItemBase[] getEntries() {
        List entries = new ArrayList();
        MenuItem[] items = getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof MenuItemBase) {
                entries.add(items[i]);
            } else if (items[i].getMenu() instanceof MenuItemBase) {
                entries.add(items[i].getMenu());
            }
        }
        return (MenuItemBase[]) entries.toArray(new MenuItemBase[0]);
    }

    public final PopupState getRootNode() {
        return root.getRootNode();
    }

    public final void setIcon(Icon icon) {
        Image old = cascade.getImage();
        if (icon == null) {
            cascade.setImage(null);
        } else {
            BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics graphics = image.createGraphics();
            icon.paintIcon(null, graphics, 0, 0);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            cascade.setImage(new Image(getDisplay(), new ImageData(new ByteArrayInputStream(out.toByteArray()))));
        }
        if (old != null) {
            old.dispose();
        }
    }

    public final void setMnemonic(int mnemonic) {
        String text = cascade.getText().replace("&", "");
        int index = text.toLowerCase().indexOf(Character.toLowerCase((char) mnemonic));
        cascade.setText(index < 0 ? text : text.substring(0, index) + "&" + text.substring(index));
    }

    @Override
    protected final void checkSubclass() {
    }
}
