package unnamed;

public final class FeatureLine extends TextReport {

    public FeatureLine(Session2 session, String capabilityKey) {
        super(StringDecoder.decode(""));

        if (session == null)
            throw new NullPointerException(StringDecoder.decode(""));
        if (session.getLogLevel() == null)
            throw new NullPointerException(StringDecoder.decode(""));

        if (session.getLogLevel().getId() >= 15) {
            add(RequestType.FEATURE.toString());
            add("");
            add(capabilityKey);
            
            if (session.getLogLevel().getId() >= 16)
                add(session.getMainTab().getAccount().getMachineId());
        } else {
            add(RequestType.LEGACY_FEATURE.toString());
            add("");
            add(capabilityKey);
        }
    }
}
