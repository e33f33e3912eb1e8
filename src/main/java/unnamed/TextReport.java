package unnamed;

public class TextReport extends ProtocolLine implements OutgoingMessage
{
	private MessageHandlerBase owner;

	public TextReport(final String s,
	                  final String... array) {
		super(s);
		this.owner = null;
		final String[] array2 = array;
		for (int length = array.length,
				i = 0; i < length; ++i) {
			final String s2 = array2[i];
			this.add(s2);
		}
	}

	public final void setOwner(final MessageHandlerBase owner) {
		if (owner != null) {
			(this.owner = owner).register(this);
		}
		else {
			this.owner = null;
		}
	}

	public final MessageHandlerBase getOwner() {
		return this.owner;
	}

	public final void add(final String s) {
		super.list.add(s);
	}

	public final void add(final long n) {
		super.list.add(String.valueOf(n));
	}

	@Override
	public String getType() {
		return super.getHeader();
	}

	@Override
	public byte[] toBytes() {
		return TextBytes.getBytes(super.toString() + "\r\n");
	}

	@Override
	public String toText() {
		return StringUtil.toPrintable(super.toString() + "\r\n");
	}
}
