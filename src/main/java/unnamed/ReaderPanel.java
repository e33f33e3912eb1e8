package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;

import org.xhtmlrenderer.extend.UserAgentCallback;
import org.xhtmlrenderer.simple.XHTMLPanel;

final class ReaderPanel extends XHTMLPanel
{
	private HtmlTextPanel owner;
	
	ReaderPanel(final HtmlTextPanel owner, final UserAgentCallback uac) {
		super(uac);
		this.owner = owner;
	}
	
	@Override
	public final Dimension getPreferredSize() {
		final Dimension size = super.getPreferredSize();
		if (super.getParent() != null && super.getParent().getParent() != null) {
			size.width = Math.max(size.width, super.getParent().getParent().getWidth());
		}
		return size;
	}
	
	@Override
	public final void paint(final Graphics g) {
		PaintHelper.applyRenderHints(g);
		super.paint(g);
	}
	
	@Override
	public final void updateUI() {
		super.updateUI();
		PaintHelper.markComponent(this);
	}
	
	@Override
	public final String getToolTipText() {
		return this.owner.getToolTipText();
	}
}
