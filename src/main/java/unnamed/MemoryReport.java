package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryType;

public final class MemoryReport
{
	public static String getMemoryReport()
	{
		StringBuffer out = new StringBuffer();
		long memHeap = appendPoolUsage( out, StringCipher.decrypt( "" ), MemoryType.HEAP );
		long memNonHeap = appendPoolUsage( out, StringCipher.decrypt( "" ), MemoryType.NON_HEAP );
		out.append( "\n" );
		out.append( formatUsage( StringCipher.decrypt( "" ), memHeap )+"\n" );
		out.append( formatUsage( StringCipher.decrypt( "" ), memNonHeap )+"\n" );
		out.append( formatUsage( StringCipher.decrypt( "" ), memHeap+memNonHeap )+"\n" );
		return out.toString();
	}

	/**
	 * @return  total memory usage of the pools of this type
	 */
	private static long appendPoolUsage( StringBuffer out, String type, MemoryType memoryType )
	{
		long total = 0;
		for ( MemoryPoolMXBean memoryPool : ManagementFactory.getMemoryPoolMXBeans())
		{
			if ( memoryType != memoryPool.getType() )
				continue;

			long poolUsage = memoryPool.getUsage().getUsed();
			total += poolUsage;

			out.append(
				formatUsage(
					type + " - " + memoryPool.getName(),
					poolUsage
				) + "\n"
			);
		}
		return total;
	}

	private static String formatUsage( String name, long memBytes )
	{
		return name+
			// pad-right to 30 characters
			StringUtil.repeatChar( ' ', 30 - name.length() )+
			SizeFormatter.formatSize( memBytes );
	}

	public static String getTotalMemoryUsage()
	{
		long total = 0;
		for ( MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans() )
		{
			total += pool.getUsage().getUsed();
		}
		return SizeFormatter.formatSize( total );
	}
}
