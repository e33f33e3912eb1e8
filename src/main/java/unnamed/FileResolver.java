package unnamed;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a file from the settings or the default path, with variables substituted.
 */
public final class FileResolver{
	/**
	 * @param source the application context
	 * @param channel the channel to use
	 * @param type the type passed to the default path resolution
	 * @param basekey the base key for the settings property name, or null
	 * @return the resolved file or null
	 */
	public static File resolveFile(AppContext source, CacheEntry channel, String type, String basekey){
		Map variables = new HashMap<>();
		variables.put(StringDecoder.decode(""), source.getBasePath());
		variables.put(StringDecoder.decode(""), channel.getFileName());
		variables.put(StringDecoder.decode(""), DateUtil.utcFormat.format(new Date()));
		variables.put(StringDecoder.decode(""), DateUtil.currentCompactDate());
		if(basekey != null && source.getSettings().getBoolean(basekey + StringDecoder.decode(""))){
                                                    // use value from settings, if switched on and resolvable
			File result = FileUtils2.createDirectory(StringUtil.replaceAllFromMap(source.getSettings().getProperty(basekey + StringDecoder.decode("")), variables));
			if(result != null){
				return result;
			}
		}
		return AppPaths2.resolveFile(type, variables, true);
	}
}
