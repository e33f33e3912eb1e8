package unnamed;

final class PluginLoadThread extends Thread{
	private ConnectionBase owner;

	private String pluginName;

	PluginLoadThread(ConnectionBase owner, String name, String pluginName){
		super(name);
		this.owner = owner;
		this.pluginName = pluginName;
	}

	/**
	 * Applies the value to the owner's channel and runs the connect handling when the channel is already connected.
	 */
	@Override
	public final void run(){
		try{
			if(owner.channel == null){
				owner.errorLog.report(StringDecoder.decode(""));
			} else{
				if(owner instanceof ClientSession){
					AppGlobals.eventLog.log(StringDecoder.decode("") + owner.channel.getLabel());
				}
				owner.channel.setNick(pluginName);
				owner.log(StringDecoder.decode("") + owner.channel);
				if(owner.channel != null && owner.channel.hasState(ConnectionState.CONNECTED)){
					if(owner instanceof ClientSession){
						AppGlobals.eventLog.log(StringDecoder.decode("") + owner.channel.getLabel());
					}
					owner.log(StringDecoder.decode(""));
					owner.onConnect();
				}
			}
		} catch(Exception e){
			Log2.logError(StringDecoder.decode(""), e);
		}
	}
}
