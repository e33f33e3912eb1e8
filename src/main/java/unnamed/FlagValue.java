package unnamed;

public final class FlagValue
{
    public boolean hasTokenG;
    public String pendingPath;
    public boolean hasTokenI;
    public boolean hasTokenJ;
    public boolean hasTokenK;
    public boolean hasTokenL;
    public boolean hasTokenM;
    public boolean hasTokenN;
    public boolean hasTokenO;
    public static LinkHandler sharedSink;
    public boolean hasTokenP;
    public boolean hasTokenQ;
    public boolean hasTokenR;
    public boolean hasTokenS;
    public String label;
    public int maxAgeSeconds;
    private long lastCheckMillis;

    public FlagValue() {
        this.hasTokenG = false;
        this.pendingPath = "";
        this.hasTokenI = false;
        this.hasTokenJ = false;
        this.hasTokenK = false;
        this.hasTokenL = false;
        this.hasTokenM = false;
        this.hasTokenN = false;
        this.hasTokenO = false;
        this.hasTokenP = false;
        this.hasTokenQ = false;
        this.hasTokenR = false;
        this.hasTokenS = false;
        this.label = "";
        this.maxAgeSeconds = 0;
        this.lastCheckMillis = -1L;
    }

    public final String buildFlags() {
        final StringBuffer sb = new StringBuffer();
        if (this.hasTokenK) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenM) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenJ) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenI) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenL) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenP) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenQ) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenR) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenG) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenO) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenN) {
            sb.append(StringDecoder.decode(""));
        }
        if (this.hasTokenS) {
            sb.append(StringDecoder.decode(""));
        }
        return sb.toString();
    }

    public final void parseFlags(final String input) {
        if (input != null) {
            this.hasTokenK = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenJ = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenI = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenL = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenP = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenQ = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenM = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenR = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenG = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenO = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenN = (input.indexOf(StringDecoder.decode("")) != -1);
            this.hasTokenS = input.contains(StringDecoder.decode(""));
        }
    }

    public final boolean isRefreshDue() {
        final boolean isRefresh = this.lastCheckMillis == -1L || System.currentTimeMillis() - this.lastCheckMillis > this.maxAgeSeconds * 1000;
        this.lastCheckMillis = System.currentTimeMillis();
        return isRefresh;
    }
    
    public final void flushPending() {
        if (this.hasTokenG && this.pendingPath != null && this.pendingPath.length() != 0 && FlagValue.sharedSink != null) {
            FlagValue.sharedSink.handleLink(this.pendingPath);
        }
    }
}
