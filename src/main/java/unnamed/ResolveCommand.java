package unnamed;

final class ResolveCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] parameters, int firstParameter) {
        boolean refresh = parameters.length > firstParameter && parameters[firstParameter].equalsIgnoreCase(StringDecoder.decode(""));
        String defaultIP = null;
        long timeout = 0L;
        for (int i = firstParameter; i < parameters.length; i++) {
            if (parameters[i].startsWith(StringDecoder.decode("")))
                try {
                    timeout = Long.parseLong(parameters[i].substring(parameters[i].indexOf("=") + 1));
                } catch (NumberFormatException e) {
                }
            if (parameters[i].startsWith(StringDecoder.decode("")))
                try {
                    defaultIP = parameters[i].substring(parameters[i].indexOf("=") + 1);
                } catch (NumberFormatException e) {
                }
            Log.debug(StringDecoder.decode("") + i + "] " + parameters[i]);
        }

        String accmeMsg = Telemetry.summarize(parameters[2], !refresh, timeout, defaultIP);
        if (!refresh)
            accmeMsg += StringDecoder.decode("") + parameters[firstParameter - 1] + StringDecoder.decode("");
        if (accmeMsg.length() == 0)
            accmeMsg = StringDecoder.decode("");
        return accmeMsg;
    }

    public final String getDescription() {
        return StringDecoder.decode("");
    }
}
