package unnamed;

final class ReportThread extends Thread{
                                                    /** owner*/
	private Client source;

	ReportThread(Client source){
		this.source = source;
	}

	/**
	 * Collects the properties of the current channel and prints them.
	 */
	@Override
	public final void run(){
		CacheEntry channel = source.getCurrentChannel();
		StringBuffer b = new StringBuffer();
		String[] names = channel.getPropertyNames();
		for(String name: names){
			b.append(XmlUtil.escapeText(name + " : " + channel.getProperty(name)) + StringDecoder.decode(""));
		}
		source.printMessage(b.toString());
	}
}
