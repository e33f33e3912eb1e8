package unnamed;

/**
 * Logs network requests.
 */
final class RequestLogListener extends PacketListenerBase{
	private ConnectionBase owner;

	RequestLogListener(ConnectionBase owner){
		this.owner = owner;
	}

	@Override
	public final void onPacket(Packet request){
		if(AppSettings.getBoolean(StringDecoder.decode("")) || Platform2.isDebugMode()){
			Log.info(StringDecoder.decode("") + owner + '\n' + request.describe());
		}
	}
}
