package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public final class ComponentSizer {
    public static Collapsible createLayoutWrapper(JComponent component) {
        if (OsInfo.isMacOSX()) {
            return new ExpandablePanel2(component);
        } else {
            return new ExpandablePanel(component);
        }
    }

    public static void revalidateAll(JComponent component) {
        revalidateHierarchy(component);
        revalidateAndRepaint(component);
        validateLayout(component);
    }

    public static void revalidateHierarchy(JComponent comp) {
        comp.revalidate();
        if (comp.getParent() instanceof JComponent) {
            revalidateHierarchy((JComponent) comp.getParent());
        }
    }

    public static void revalidateAndRepaint(JComponent comp) {
        comp.revalidate();
        comp.repaint();
    }

    public static void validateLayout(Component component) {
        try {
            component.validate();
        } catch (Throwable e) {
        }
        try {
            component.doLayout();
        } catch (Throwable e) {
        }
        component.repaint();
    }

    public static void scrollToEnd(JScrollPane scrollPane) {
        Thread.yield();
        scrollPaneTo(scrollPane, Integer.MAX_VALUE);
    }

    public static void scrollToTop(JScrollPane scrollPane) {
        Thread.yield();
        scrollPaneTo(scrollPane, 0);
    }

    private static void scrollPaneTo(JScrollPane scrollPane, int pos) {
        Tasks.scheduleLater(StringDecoder.decode(""), new ScrollRefresher(scrollPane, pos));
    }

    /** The row of the list under the point, or -1 where there is none: the list's own lookup gives the nearest row for any point */
    public static int rowAt(JList list, Point point) {
        int index = list.locationToIndex(point);
        return index >= 0 && list.getCellBounds(index, index).contains(point) ? index : -1;
    }

    public static boolean isPopupTrigger(MouseEvent event) {
        if (!isRightButton(event) && !isCtrlClick(event)) {
            return false;
        }
        return true;
    }

    private static boolean isRightButton(MouseEvent event) {
        if ((event.getModifiersEx() & 0x1000) == 0 && event.getButton() != 3) {
            return false;
        }
        return true;
    }

    private static boolean isCtrlClick(MouseEvent event) {
        if (event.getButton() == 1 && event.isControlDown()) {
            return true;
        }
        return false;
    }

    public static void setFixedSize(JComponent comp, int width, int height) {
        if (height > 0) {
            Dimension size = new Dimension(width, height);
            applySize(comp, size);
        }
    }

    public static void applySize(JComponent component, Dimension size) {
        component.setPreferredSize(size);
        component.setMaximumSize(size);
        component.setMinimumSize(size);
        component.setSize(size);
    }

    public static String getWordBeforeCaret(JTextComponent comp) {
        String text = comp.getText();
        int caretPos = comp.getSelectionStart();
        return text.substring(text.substring(0, caretPos).lastIndexOf(" ") + 1, caretPos);
    }
}
