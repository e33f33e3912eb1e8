package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;

public final class ExpandablePanel extends JPanel implements Collapsible
{
	private boolean expanded;
	private boolean animated;

	int forcedHeight;
	ScrollTargetViewport header;

	private SlideAnimationListener animator;
	int animStep;
	float animStart;
	float animEnd;
	Timer animationTimer;

	JComponent component;

	public ExpandablePanel( JComponent component )
	{
		this.forcedHeight = -1;
		this.animated = ConfigStore.getBoolean( StringDecoder.decode( "" ), true );
		this.animator = new SlideAnimationListener(this);
		this.component = component;
		this.header = new ScrollTargetViewport( this );
		super.setOpaque( false );
		super.setLayout( new BorderLayout(0, 0) );
		// The header is added to this panel itself; all other children go to the wrapped component
		super.addImpl( this.header, StringDecoder.decode( "" ), -1 );
		this.startAnimation( 8, 0.01F, 1.0F );
	}

	@Override
	public final void setLayout( LayoutManager manager )
	{
		if ( this.component != null )
		{
			this.component.setLayout( manager );
		}

	}

	@Override
	protected final void addImpl( Component comp, Object constraints, int index )
	{
		this.component.add( comp, constraints, index );
	}

	@Override
	public final void remove( Component component )
	{
		this.component.remove( component );
	}

	@Override
	public final void remove(int i)
	{
		component.remove(i);
	}

	@Override
	public final void removeAll()
	{
		component.removeAll();
	}
	
	public final void dispose()
	{
		removeAll();
	}

	public final JComponent getComponent()
	{
		return this;
	}

	public final void setAnimated( boolean animated )
	{
		if ( animated != this.animated )
		{
			this.animated = animated;
			if ( !animated )
			{
				if ( this.animationTimer.isRunning() )
				{
					SwingUtilities.invokeLater( new ResetIndexTask(this) );
				}
				else
				{
					this.forcedHeight = -1;
				}
			}

		}
	}

	public final void setExpanded( boolean expanded )
	{
		if ( this.expanded != expanded )
		{
			this.expanded = expanded;
			int height;
			int step;
			if ( animated && this.component.getPreferredSize().height > 0 )
			{
				if ( this.expanded )
				{
					height = this.header.getHeight();
					step = this.component.getPreferredSize().height;
					this.startAnimation( Math.max( 8, step / 10 ), 0.01F, 1.0F );
					this.animator.animate( height, step );
					this.component.setVisible( true );
					this.animationTimer.start();
				}
				else
				{
					height = this.header.getHeight();
					step = Math.max( 8, height / 10 );
					this.startAnimation( step, 1.0F, 0.01F );
					this.animator.animate( height, 0 );
					this.animationTimer.start();
				}
			}
			else
			{
				this.header.setExpandedState( this.expanded );
				this.component.setVisible( this.expanded );
				this.revalidate();
			}

			this.repaint();
		}
	}

	public final boolean isExpanded()
	{
		return this.expanded;
	}

	@Override
	public final Border getBorder()
	{
		return this.component instanceof JComponent ?  component.getBorder() : null;
	}

	@Override
	public final void setBorder(Border border)
	{
		if ( this.component instanceof JComponent )
		{
			component.setBorder( border );
		}

	}

	@Override
	public final Dimension getMinimumSize()
	{
		return this.getPreferredSize();
	}

	@Override
	public final void setMinimumSize(Dimension d)
	{
		component.setMinimumSize( d );
	}

	@Override
	public final Dimension getPreferredSize()
	{
		Dimension size = this.component.getPreferredSize();
		if ( this.forcedHeight != -1 )
		{
			size.height = this.forcedHeight;
		}
		else if ( !header.isContentShown() )
		{
			size.height = 0;
		}

		return size;
	}

	@Override
	public final void setPreferredSize( Dimension d )
	{
		component.setPreferredSize( d );
	}

	private void startAnimation(int animStep, float animStart, float animEnd)
	{
		if ( this.animationTimer != null )
		{
			this.animationTimer.stop();
		}

		this.animStep = animStep;
		this.animStart = animStart;
		this.animEnd = animEnd;
		this.animationTimer = new Timer( 30, this.animator );
		this.animationTimer.setInitialDelay( 0 );
	}
}
