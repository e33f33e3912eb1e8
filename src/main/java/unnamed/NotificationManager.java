package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;

public final class NotificationManager
{
	private static List[] lanes;

	public static void show(String title, AppContext context, AbstractAction action)
	{
		if ( Environment.isDisabled() )
		{
			return;
		}
		
		if ( context.getSettings().notificationsEnabled.getBoolean() )
		{
			try
			{
				Notification notification = NotificationFactory.create();
				notification.setText( title );
				notification.setAction( action );
				if ( context != null && context.isRunning() )
				{
					notification.setLane( context.getSettings().notificationLane.getInt() );
					notification.setTime( context.getSettings().getInt( StringDecoder.decode( "" ) ) );
					notification.setOffset( context.getSettings().getInt( StringDecoder.decode( "" ) ) );
				}
				else
				{
					notification.setLane( 1 );
					notification.setTime( 10 );
					notification.setOffset( 0 );
				}

				notification.display();

				String sound = context.getSettings().getProperty( StringDecoder.decode( "" ) );
				if ( sound != null && sound.length() > 0 && new File( sound ).isFile() )
				{
					context.getPlayback().play( new File( sound ) );
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

		}
	}

	public static Slot allocate(NotificationLane lane, int coord)
	{
		List slots = lanes[lane.getIndex()];
		Collections.sort( slots, new StartComparator() );
		int start = -1;

		// Take the first gap between neighbouring slots that is wider than the requested size
		for ( int slot = 0; slot < slots.size() - 1; ++slot )
		{
			Slot slot1 = (Slot) slots.get( slot );
			Slot slot2 = (Slot) slots.get( slot + 1 );
			int distance = slot2.getStart() - slot1.getEnd();
			if ( distance > coord )
			{
				start = slot1.getEnd();
				break;
			}
		}

		if ( start == -1 )
		{
			if ( !slots.isEmpty() )
			{
				start = ( (Slot) slots.get( slots.size() - 1 ) ).getEnd();
			}
			else
			{
				start = 0;
			}
		}

		Slot newSlot = new Slot( start, coord );
		AppGlobals.debugLog.debug( StringDecoder.decode( "" ) + newSlot );
		slots.add( newSlot );
		return newSlot;
	}

	public static void release(NotificationLane lane, Slot slot)
	{
		AppGlobals.debugLog.debug( StringDecoder.decode( "" ) + slot );
		List slots = lanes[lane.getIndex()];
		boolean success = slots.remove( slot );
		if ( !success )
		{
			System.err.println( StringDecoder.decode( "" ) + slot + StringDecoder.decode( "" ) + lane );
		}

	}

	static {
		lanes = new ArrayList[4];

		for ( int lane = 0; lane < lanes.length; ++lane )
		{
			lanes[lane] = new ArrayList();
		}

	}
}
