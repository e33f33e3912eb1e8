package unnamed;

import java.io.IOException;

/**
 * Klasse für Nachrichten. Verandeln jeglicher Daten über die Verbindung
 * sind instances dieses typs.
 *
 */
public abstract class Message extends Payload implements TimeoutReporter {

    protected String label;

    /**
     * Index der Nachricht. */
    protected int index = -1;

    /**
     * Sequenznummer der Nachricht. */
    private int sequence;

    /**
     * Daten, die gerade ausgelesen wurden/geschrieben werden sollen. */
    protected Packet buffer;

    private boolean secure = false;

    private boolean ended = false;

    protected Connection context;

    /**
     * Empfänger. */
    private MessageHandlerBase listener;

    /* ===========- Konstruktion -=========== */

    /**
     * @param f Verbindungsobjekt der Nachricht.
     */
    public Message(Connection f) {
        super(StringDecoder.decode(""));

        if (f == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (f.getLocalEndpoint() == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        this.context = f;
        this.buffer = new Packet();

        // Nachricht sollte auch ihre Verbindung kennen.
        this.properties.setProperty(StringDecoder.decode(""), f.getLocalEndpoint().asString());

        if (f.getProtocol().getVersion() >= 18) {
            properties.setProperty(StringDecoder.decode(""), f.getRemoteEndpoint().asString());
        }
    }

    public Message() {
    }

    /**
     * Legt Listener für diese Nachricht fest.
     * @param handler MessageHandlerBase.
     */
    public final void setListener(MessageHandlerBase handler) {
        if (handler != null) {
            this.listener = handler;
            this.listener.setReporter(this);
        } else {
            this.listener = null;
        }
    }

    /**
     * Gibt den Empfänger zurück.
     * @return Empfänger.
     */
    public final MessageHandlerBase getListener() {
        return listener;
    }


    /**
     * Nachricht ist vollständig fertig.
     */
    public final void end() {
        this.ended = true;
    }

    /**
     * Setzt den Secure-Status der Nachricht.
     * @param mode <code>true</code> für eine Secure-Nachricht,
     *                   andernfalls <code>false</code>.
     */
    public final void setSecure(boolean mode) {
        secure = mode;
    }

    /**
     * Fragt ob der Secure-Status aktiv ist.
     *
     * @return <code>true</code> wenn ja, andernfalls <code>false</code>.
     */
    public final boolean isSecure() {
        return secure;
    }

    /**
     * Fragt ob die Nachricht vollständig fertig ist.
     * @return Ergebnis.
     */
    private boolean isEnded() {
        return ended;
    }

    public final int getKind() {
        return secure ? 0 : 4;
    }

    private int getMaxMessageSize() {
        return secure ? 1352 : 1202;
    }

    @Override
    public final PropertyList getConnection() {
        return properties;
    }

    /**
     * Setzt einen Namen für die Nachricht.
     * @param l Name.
     */
    public final void setLabel(String l) {
        this.label = l;
    }

    /**
     * Setzt eine individuelle Sequenznummer.
     * @param s Nummer.
     */
    public final void setSequence(int s) {
        this.sequence = s;
    }

    /**
     * Setzt Sequence aus den letzten Bytes eines Byte-Arrays.
     * @param a Byte-Array.
     * @param l Anzahl der zu lesenden Bytes.
     *          Bei 0 bleibt die Sequenznummer unverändert.
     */
    public final void readSequence(byte[] a, int l) {
        if (l != 0) {
            sequence = (int) ByteUtils.readBytesAsLong(a, a.length - l, l);
        }
    }

    /**
     * Gibt die Sequenznummer als Byte-Array zurück. */
    public final byte[] getSequenceBytes() {
        return ByteUtils.getBytes(sequence, 4);
    }

    /**
     * Schreibt den Buffer über die assoziierte Verbindung raus.
     * @throws IOException, RuntimeException wenn die Verbindung getrennt wurde.
     */
    protected final void flush() throws IOException {
        if (context.isDisposed()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        setSecure(isEnded() && context.isDirect());

        // Position auf höchstens die maximale Nachrichtengröße begrenzen.
        buffer.setPosition((int) Math.min(getMaxMessageSize(), buffer.getSpan()));

        context.getSender().send(this);
    }

    /**
     * Gibt die Nachricht frei. */
    public void dispose() {
        // Um interne Referenz aufzuheben und für den GC freigeben zu können.
        context = null;
        buffer = null;
    }

    /**
     * Gibt den Nachrichtenindex zurück.
     */
    public final int getIndex() {
        return this.index;
    }

    /**
     * Setzt den Index der Nachricht. */
    public final void setIndex(int n) {
        this.index = n;
    }

    public final Packet getBuffer() {
        if (this.buffer == null) {
            this.buffer = new Packet();
        }
        return this.buffer;
    }

    /**
     * Gibt <code>true</code> zurück wenn der Buffer von Position 0 beginnt
     * und die Position die maximale Nachrichtengröße nicht überschreitet. */
    public final boolean isAtStart() {
        return (this.buffer.start == 0L) && (this.buffer.getPosition() <= getMaxMessageSize());
    }

    /**
     * Gibt zurück, ob die Nachricht vollständig und abgeschlossen ist.
     */
    public final boolean isComplete() {
        return this.buffer != null && this.buffer.isFinished();
    }

    /**
     * Gibt zurück, ob die Nachricht vollständige Daten enthält.
     */
    public final boolean hasData() {
        return buffer.isComplete();
    }

    /**
     * Gibt den Typ der Nachricht zurück. */
    public final RecordType findType() {
        return getBuffer().findType();
    }

    /*
     * ================================================================
     *
     * Abstrakte Methoden
     *
     * ================================================================
     */

    /**
     * Gibt textuelle Beschreibung der Nachricht zurück.
     */
    public abstract String toText(boolean mode);

    /**
     * Gibt die Nachrichtenkopfbeschreibung zurück.
     */
    public final String describe() {
        return this.toText(false);
    }
}
