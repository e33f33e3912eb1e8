package unnamed;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;

/*
 * A class which represents a JLabel used to show Strings
 */
public class RenderedLabel extends JLabel
{
	public RenderedLabel()
	{
		super();
		
		setOpaque(false);
	}
	
	public Font getFont()
	{
		return FontUtils.createPlainFont(13);
	}
	
	public synchronized void setText(String t)
	{
		super.setText(t);
		
		RendererRegistry.updateRenderer(this, t);
	}
	
	public synchronized void paint(Graphics g)
	{
		PaintHelper.prepareGraphics(g);
		
		super.paint(g);
	}
	
	public synchronized void updateUI()
	{
		super.updateUI();
		
		putClientProperty(StringDecoder.decode(""), true);
		RendererRegistry.updateRenderer(this, getText());
		PaintHelper.configureComponent(this);
	}
}
