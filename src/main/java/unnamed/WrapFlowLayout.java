package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

import javax.swing.JComponent;

public final class WrapFlowLayout implements LayoutManager, Serializable {
	private int preferredHeight = 0; // height computed by the last preferredLayoutSize call
	private int hgap = 5;
	private int vgap = 5;

	public final void addLayoutComponent(String name, Component component) {}

	public final void removeLayoutComponent(Component component) {}

	public final Dimension preferredLayoutSize(Container container) {
		synchronized (container.getTreeLock()) {
			Insets insets = container.getInsets();
			int width = container.getWidth() - (insets.left + insets.right + hgap * 2);
			int length = container.getComponentCount();
			int rowWidth = 0, rowHeight = 0, cumulativeHeight = insets.top + vgap;

			for (int i = 0; i < length; i++) {
				Component comp = container.getComponent(i);
				if (comp.isVisible()) {
					Dimension size = comp.getPreferredSize();
					comp.setSize(size.width, size.height);
					if ((rowWidth != 0 && rowWidth + size.width > width) || i == length) {
						rowWidth = size.width;
						cumulativeHeight += vgap + rowHeight;
						rowHeight = size.height;
					} else {
						rowHeight = Math.max(rowHeight, size.height);
						rowWidth += size.width + (rowWidth > 0 ? hgap : 0);
					}
				}
			}
			cumulativeHeight += vgap + rowHeight;
			preferredHeight = cumulativeHeight;
			return new Dimension(width, cumulativeHeight);
		}
	}

	public final Dimension minimumLayoutSize(Container container) {
		return preferredLayoutSize(container);
	}

	public final void layoutContainer(Container container) {
		synchronized (container.getTreeLock()) {
			Insets insets = container.getInsets();
			int width = container.getWidth() - (insets.left + insets.right + hgap * 2);
			int length = container.getComponentCount();
			int rowWidth = 0, rowHeight = 0, cumulativeHeight = insets.top + vgap;
			int rowStart = 0;

			for (int i = 0; i < length; i++) {
				Component comp = container.getComponent(i);
				if (comp.isVisible()) {
					Dimension size = comp.getPreferredSize();
					comp.setSize(size.width, size.height);
					if ((rowWidth != 0 && rowWidth + size.width > width) || i == length) {
						layoutRow(container, insets.left + hgap, cumulativeHeight,
								width - rowWidth, rowHeight, rowStart, i);
						rowWidth = size.width;
						cumulativeHeight += vgap + rowHeight;
						rowHeight = size.height;
						rowStart = i;
					} else {
						rowWidth += size.width + (rowWidth > 0 ? hgap : 0);
						rowHeight = Math.max(rowHeight, size.height);
					}
				}
			}
			layoutRow(container, insets.left + hgap, cumulativeHeight,
					width - rowWidth, rowHeight, rowStart, length);
			if (cumulativeHeight + vgap + rowHeight != preferredHeight)
				ComponentSizer.revalidateAndRepaint((JComponent) container);
		}
	}

	private void layoutRow(Container container, int x, int y, int width, int height,
			int start, int end) {
		x += width / 2;

		for (int i = start; i < end; i++) {
			Component comp = container.getComponent(i);
			if (comp.isVisible()) {
				comp.setLocation(x, y + (height - comp.getHeight()) / 2);
				x += comp.getWidth() + hgap;
			}
		}
	}
}
