package unnamed;

import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public final class ScrollPane extends PopupPanel {
    private static final GaussianKernel kernel = new GaussianKernel();

    ScrollAnimator animator = new ScrollAnimator(this);

    ImageHandle[] images;
    private int                 visibleCount;

    int currentIndex;
    private int targetIndex;
    private int imageSize;

    private double scrollOffset;

    boolean layoutDirty = true;
    
    Sprite[] items;

    boolean ready = false;

    /**
     * Constructor
     *
     * @param files
     * @param dummy
     */
    public ScrollPane(File[] files, byte dummy) {
        this(files);
    }

    /**
     * Constructor
     *
     * @param imageFiles
     */
    private ScrollPane(File[] imageFiles) {
        if (imageFiles == null)
            throw new RuntimeException(StringDecoder.decode(""));

        this.imageSize = 64;
        this.visibleCount = 5;

        images = new ImageHandle[imageFiles.length];

        ImageLoaderThread imageLoadingThread = new ImageLoaderThread(this, imageFiles);
        imageLoadingThread.start();
    }

    final void loadImages(File[] imageFiles) {
        try {

            for (int i = 0; i < imageFiles.length; i++) {
                images[i] = ImageLoader.loadSquare(imageFiles[i].toString(), this.imageSize);

                currentIndex = i;
                repaint();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        currentIndex = images.length / 2;
    }

    final void setScrollOffset(double scrollOffset) {
        this.scrollOffset = scrollOffset;
        this.layoutDirty = true;
        repaint();
    }

    /* (non-Javadoc)
     * @see java.awt.Component#getPreferredSize()
     */
    @Override
    public final Dimension getPreferredSize() {
        return new Dimension(this.imageSize * this.visibleCount, (this.imageSize << 1) + 5 * 2);
    }

    /* (non-Javadoc)
     * @see java.awt.Component#getMinimumSize()
     */
    @Override
    public final Dimension getMinimumSize() {
        return getPreferredSize();
    }
    
    /**
     * Determine whether this component is opaque.
     * 
     * @return false
     */
    @Override
    public final boolean isOpaque() {
        return false;
    }

    /**
     * Determine whether this component is focusable.
     * 
     * @return true
     */
    @Override
    public final boolean isFocusable() {
        return true;
    }

    @Override
    protected final void paintComponent(Graphics graphics) {
        if (!isVisible())
            return;
        super.paintComponent(graphics);

        Graphics2D g2d = (Graphics2D) graphics;
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        if (images == null) {
            String str = StringDecoder.decode("");
            graphics.drawString(str, (this.getWidth() - SwingUtilities.computeStringWidth(graphics.getFontMetrics(), str)) / 2, this.getHeight() / 2);
            return;
        }

        // Show progress text until the pane is ready
        if (!this.ready) {
            String str = StringDecoder.decode("") + (currentIndex + 1) + "/" + images.length + ")";
            graphics.drawString(str,
                    (this.getWidth() - SwingUtilities.computeStringWidth(graphics.getFontMetrics(), str)) / 2,
                    this.getHeight() / 2);
            return;
        }

        Composite composite = g2d.getComposite();

        if (this.layoutDirty) {
            this.layoutDirty = false;

            if (items != null) {
                Sprite[] arrayoldItems = this.items;
                for (int i = 0; i < arrayoldItems.length; i++) {
                    Sprite oldItem = arrayoldItems[i];
                    oldItem.dispose();
                }
            }

            this.items = layoutItems();
        }

        if (this.images.length > 0) {
            String str = (this.currentIndex + 1) + " / " + this.images.length; //$NON-NLS-1$
            graphics.drawString(str, (this.getWidth() - SwingUtilities.computeStringWidth(graphics.getFontMetrics(), str)) / 2, 5 * 2);
        }

        paintItems(g2d, this.items);
        g2d.setComposite(composite);
    }
    
    /**
     * @param graphics
     * @param items
     */
    private static void paintItems(Graphics2D graphics, Sprite[] items) {
        Sprite[] arrayitems = items;
        for (int i = 0, n = items.length; i < n; i++) {
            Sprite cur = arrayitems[i];
            if (cur != null)
                cur.paint(graphics);
        }
    }

    /**
     * @return a list of all Sprite objects
     */
    private Sprite[] layoutItems() {
        // We'll use the panel width to center each successive image
        int panelWidth = this.getWidth();

        // Make sure the width of the kernel is two units wide
        double kernelUnit = 2.0 / this.visibleCount;

        List newItems = new ArrayList();

        for (int i = 0; i < this.images.length; ++i) {
            boolean isVisible = (this.currentIndex - this.visibleCount / 2 - 1 <= i &&
                                 this.currentIndex + this.visibleCount / 2 + 1 >= i);
            
            double location = ((i - this.currentIndex) * kernelUnit);
            double relativeLocation = location + this.scrollOffset;
            double weight = Math.abs(kernel.weight(relativeLocation));
            
            int scaledWidth = (int) (this.imageSize * weight);

            double left = ((1.0 + relativeLocation) * (panelWidth / 2.0)) - (scaledWidth / 2);
            double top = (scaledWidth / 2) - this.imageSize / 4 + weight * 10;

            newItems.add(new Sprite(this, i, (int) left, (int) top, scaledWidth, location, weight, isVisible));
        }

        return (Sprite[]) newItems.toArray(new Sprite[0]);
    }

    final void addListeners() {
        this.addComponentListener(new ScrollPaneResizeListener(this));
        this.addMouseListener(new ScrollPaneMouseListener(this));
        this.addMouseWheelListener(new ScrollPaneWheelListener(this));
    }

    /**
     * @param d
     */
    final void scrollBy(int d) {
        int baseIndex;
        if (animator.isRunning()) {
            animator.stop();
            baseIndex = targetIndex;
        } else {
            baseIndex = currentIndex;
        }

        int newIndex = MathUtil.clamp(baseIndex + d, 0, images.length - 1);

        Sprite targetItem;
        if ((targetItem = this.findItemByIndex(newIndex)) != null) {
            targetIndex = newIndex;
            animator.startAnimation(targetItem);
        }
    }

    /**
     * @param index
     * @return the Sprite identified by index, or null
     */
    private Sprite findItemByIndex(int index) {
        if (items != null) {
            Sprite[] arrayitems = this.items;
            for (int i = 0, n = this.items.length; i < n; i++) {
                Sprite project = arrayitems[i];
                if (project.index == index)
                    return project;
            }
        }
        
        return null;
    }

    /**
     * @return the first image to contain the point (x, y), or null if
     * no such item is found
     */
    final Sprite itemAt(int x, int y) {
    
        Sprite[] arrayitems = this.items;
        for (int i = 0, n = this.items.length; i < n; i++) {
            Sprite project = arrayitems[i];
            Rectangle rect = new Rectangle(project.getX(), 
                                           project.getY(), 
                                           project.getSize(),
                                           project.getSize() + (project.getSize() / 2));
            if(rect.contains(x, y))
                return project;
        }
        
        return null;
    }
}
