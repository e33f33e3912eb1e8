package unnamed;

public final class DiagnosticsReporter
{
    public static String buildReport()
    {
	StringBuffer buffer;
	(buffer = new StringBuffer()).append(StringDecoder.decode(""));
	buffer.append(MemoryReport.getMemoryReport());
	buffer.append("\n");
	long processCpuTime = ProcessStats.getProcessCpuTime();
	double cpuLoad = CpuUsage.cpuLoadPercent();
	buffer.append(StringDecoder.decode("") + ClassLoadingStats.getLoadedClassCount2() + " / " + ClassLoadingStats.getTotalLoadedClassCount() + "\n");
	buffer.append(StringDecoder.decode("") + Format2.formatShortLimited(Version.getRunTime(), 2) + "\n");
	buffer.append(StringDecoder.decode("") + Format2.formatShortLimited(processCpuTime, 2) + "\n");
	buffer.append(new StringBuilder().append(StringDecoder.decode("")).append(String.format(StringDecoder.decode(""), new Object[] { Double.valueOf(cpuLoad) })).append("%").append("\n").toString());
	if(OsInfo.isLinux())
	    buffer.append(StringDecoder.decode("") + ProcessStats.getOpenFileDescriptorCount() + "\n");
	buffer.append(StringDecoder.decode("") + ThreadCounter.getThreadCount() + StringDecoder.decode("") + "\n");
	return buffer.toString();
    }
}
