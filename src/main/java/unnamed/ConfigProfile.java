package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConfigProfile extends CacheEntry {
	private List entries;
	private EncodedValue settings = EncodedValue.create();
	private byte[] payload;
	private boolean wasActive;

	public ConfigProfile( Session2 session ) {
		super( session, StringDecoder.decode("") );
	}

	/** The address the user's profile links to */
	public final String getAddress() {
		return getProperty( StringDecoder.decode("") );
	}

	/** The name the user is shown with */
	public final String getNickname() {
		return getDisplayName(true);
	}

	@Override
	public final boolean isProfile() {
		return true;
	}

	@Override
	public final String toString() {
		return StringDecoder.decode("") + context.getProfileName() + "]";
	}

	@Override
	public final void setDisplayName( String s ) {
		super.setDisplayName( s );
	}

	public final String resolveTitle() {
		String displayName = getDisplayName( false );
		String customTitle;
		if (( customTitle = context.getConfig().branding.getTitleOverride() ) != null && ( displayName == null
				|| AppSettings.getBoolean(StringDecoder.decode(""))
				|| context.getWorldId() < 15)) {
			return customTitle;
		} else if (displayName != null) {
			return displayName;
		}
		return context.getProfileName();
	}

	public final boolean updateMode( int mode ) {
		if (( mode >= context.getConfig().getInt(StringDecoder.decode("")) ? 1 : 0) != 0) {
			if (supportsEdition( Edition.FALLBACK )) {
				Edition edition = Edition.parse( context.getConfig().getProperty( StringDecoder.decode("") ) );
				setMode( edition );
				wasActive = true;
				return true;
			}
		} else if(wasActive) {
			setMode( Edition.FALLBACK );
			wasActive = false;
			return true;
		}
		return false;
	}

	public final Edition currentMode() {
		if(wasActive)
			return Edition.FALLBACK;
		else
			return getEdition();
	}

	public final String getCacheKey() {
		if(context.getWorldId() >= 16)
			return getBaseKey() + ";" + settings.serialize();
		else
			return getBaseKey();
	}

	public final EncodedValue getSettings() {
		return settings;
	}

	public final void setPayload( byte[] payload ) {
		this.payload = payload;
	}

	public final byte[] getPayload() {
		return payload;
	}

	public final void addEntry( ProfileEntry entry ) {
		if(entries == null)
			entries = new ArrayList<>();
		entries.add( entry );
	}

	public final void clearEntries() {
		if(entries != null)
			entries.clear();
	}

	public final ProfileEntry[] getEntries() {
		if(entries == null)
			return null;
		else
			return (ProfileEntry[]) entries.toArray( new ProfileEntry[0] );
	}

	public final Command getLayoutState() {
		Command state = new Command();
		String[] names = getPropertyNames();
		for( int i = 0; i < names.length; i++ )
			state.setProperty( names[i], getProperty( names[i] ) );
		return state;
	}

	public final long getFeatureFlags() {
		if(context.getWorldId() >= 16) {
			if(AppSettings.getBoolean(StringDecoder.decode("")))
				if (context.getWorldId() >= 18)
					return ProtocolFeature.BASE.getID() + ProtocolFeature.EXTENDED.getID();
				else
					return ProtocolFeature.BASE.getID();
			else
				return 0L;
		} else {
			throw new RuntimeException(StringDecoder.decode("") + context.getWorldId() );
		}
	}

	public final long computeFlagMask() {
		long mask = 0L + context.getFeatureSource().getPrimaryFeature().getId() + Feature.ALWAYS_ON.getId();

		if(!BuildInfo.isRestricted()) {
			mask = mask + Feature.STANDARD.getId() + Feature.STANDARD_EXTRA.getId() + Feature.STANDARD_CORE.getId();

			if(!context.getConfig().getBoolean(StringDecoder.decode("")))
				mask += Feature.DEFAULT_ENABLED.getId();

			if(context.getConfig().getBoolean(StringDecoder.decode("")))
				mask += Feature.OPT_IN.getId();

			if(context.getConfig().getBoolean(StringDecoder.decode("")))
				mask += Feature.OPT_IN_EXTRA.getId();

			if(Platform2.isSupported()) {
				if(context.getConfig().getBoolean(StringDecoder.decode("")))
					mask += Feature.PLATFORM_OPT_IN.getId();

				if(AppSettings.getBoolean(StringDecoder.decode("")))
					mask += Feature.PLATFORM_SETTING.getId();

				mask = mask + Feature.PLATFORM.getId() + Feature.PLATFORM_EXTRA.getId();
			}
		}
		return mask;
	}

	/** The account of the profile the tab belongs to */
	public final SettingsFile getAccount() {
		return context.getProfile();
	}
}
