package unnamed;

/**
 * 系统信息构建器，收集系统环境信息
 */
public final class SystemInfoBuilder {
    public static String buildSystemInfo() {
        if (ConfigStore.loadedFlag.isActive()) {
            return RemoteLookup.query(
                    new StringBuffer().append(StringDecoder.decode("")).append(System.getProperty(StringDecoder.decode(""))).append("\n").append(StringDecoder.decode("")).append("\n")
                            .append(AppLauncher.buildId)
                            .append("\n").append(AppPaths2.firstTime ? "1" : "0")
                            .toString());
        }
        return null;
    }
}
