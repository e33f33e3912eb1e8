package unnamed;

import java.util.HashMap;

final class RegistryMap extends HashMap{
	RegistryMap(){
		super();
                                                    // register all actions by name
		register(new FlushAction(StringDecoder.decode("")));
		register(new RefreshTopAction(StringDecoder.decode("")));
		register(new ResetAction(StringDecoder.decode("")));
		register(new RefreshSettingsAction(StringDecoder.decode("")));
		register(new PlayerStopAction(StringDecoder.decode("")));
		register(new PlaylistClearAction(StringDecoder.decode("")));
		register(new RefreshBottomAction(StringDecoder.decode("")));
		register(new ChannelHideAction(StringDecoder.decode("")));
		register(new StatsResetAction(StringDecoder.decode("")));
	}

	private void register(AppAction action){
		put(action.getName(), action);
	}
}
