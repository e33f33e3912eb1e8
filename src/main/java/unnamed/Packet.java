package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

public final class Packet
{

	private BinaryHeader		header;

	public int					kind		= 0;
	public int					level		= 0;
	public long					start		= 0;
	private long				length		= 0;
	private int					position	= 0;

	private int					flags		= 0;

	public int					index		= 0;
	private int					group		= 0;
	private long				stamp		= 0;

	public Packet()
	{

	}

	public Packet(final byte[] buffer)
	{

		this(buffer, false);
	}

	public Packet(final byte[] buffer, final boolean supportsHeader)
	{

		if (Platform2.isAvailable() && supportsHeader)
		{
			this.header = new BinaryHeader(buffer);

		}
		else
		{

			this.read(buffer);
		}
	}

	public Packet(final DataInputStream stream) throws IOException
	{

		final byte[] b = new byte[48];

		stream.readFully(b);

		this.read(b);
	}

	@Override
	public final String toString()
	{

		return StringDecoder.decode("") + this.describe() + StringDecoder.decode("");
	}

	public final String describe()
	{

		if (this.header != null)
		{
			return this.header.describe();
		}
		else
		{
			final StringBuffer b = new StringBuffer();
			b.append(StringDecoder.decode("") + this.kind + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.level + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.start + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.length + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.position + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.typeName() + " (" + this.flags + ")" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			b.append(StringDecoder.decode("") + this.index + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.group + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			b.append(StringDecoder.decode("") + this.stamp + "\n"); //$NON-NLS-1$ //$NON-NLS-2$

			return b.toString();
		}
	}

	/** The identifier shared by all the packets of one message */
	public final int getId()
	{

		return this.level;
	}

	/** True when the message is larger than this packet's part of it */
	public final boolean isMultiPart()
	{

		return this.getPosition() < this.length;
	}

	public final boolean isBinary()
	{

		return RecordType.DATA.matches(this);
	}

	/** True for a packet outside a data session: it carries a text message */
	public final boolean isTyped()
	{

		return this.kind == 0;
	}

	public final String getType()
	{

		return this.typeName();
	}

	private String typeName()
	{

		final RecordType type = this.findType();

		if (type == null)
		{
			return StringDecoder.decode("") + this.flags;
		}
		else
		{
			return type.toString();
		}
	}

	public final RecordType findType()
	{

		final RecordType[] types = RecordType.ALL_TYPES;

		for (final RecordType t : types)
		{

			if (t.matchesFlags(this.flags))
			{
				return t;
			}
		}

		return null;
	}

	public final byte[] getBytes()
	{

		final byte[] b = new byte[48];

		ByteUtils.write(b, 0, 4, this.kind);
		ByteUtils.write(b, 4, 4, this.level);
		ByteUtils.write(b, 8, 8, this.start);
		ByteUtils.write(b, 16, 8, this.length);
		ByteUtils.write(b, 24, 4, this.position);
		ByteUtils.write(b, 28, 4, this.flags);
		ByteUtils.write(b, 32, 4, this.index);
		ByteUtils.write(b, 36, 4, this.group);
		ByteUtils.write(b, 40, 8, this.stamp);

		return b;
	}

	public final byte[] getData()
	{

		return this.getBytes();
	}

	public final boolean isAtStart()
	{

		return this.start == 0;
	}

	public final boolean isComplete()
	{

		return this.getEnd() >= this.length;
	}

	public final long getEnd()
	{

		return this.start + this.position;
	}

	public final boolean isPending()
	{

		final boolean special = RecordType.DATA.matches(this) || RecordType.LINK.matches(this) || RecordType.LINK_RESULT.matches(this) || RecordType.ERROR.matches(this);

		if (special)
		{
			return false;
		}
		else
		{
			return this.position != this.length;
		}
	}

	public final boolean isSpecial()
	{

		final boolean special = RecordType.SPECIAL_A.matches(this) || RecordType.SPECIAL_B.matches(this);

		return !special;
	}

	public final long getSpan()
	{

		return this.length - this.start;
	}

	public final boolean isFinished()
	{

		return this.start >= this.length;
	}

	public final int getPercent()
	{

		return (int) (100 * this.getEnd() / this.length);
	}

	public final boolean hasKind(final int k)
	{

		return this.kind == k;
	}

	public final int getKind()
	{

		return this.kind;
	}

	/** The session whose data the packet carries; 0 for a text message */
	public final int getSessionId()
	{

		return this.kind;
	}

	public final void setKind(final int k)
	{

		this.kind = k;
	}

	public final int getLevel()
	{

		return this.level;
	}

	public final void setLevel(final int value)
	{

		this.level = value;
	}

	public final long getStart()
	{

		return this.start;
	}

	public final int getStartInt()
	{

		return (int) this.start;
	}

	public final long getLength()
	{

		return this.length;
	}

	public final int getLengthInt()
	{

		// limit = 2^20

		final long limit = 1024 * 1024;

		if (this.length > limit)
		{
			throw new IllegalArgumentException(StringDecoder.decode("") + this.length); //$NON-NLS-1$
		}

		return (int) this.length;
	}

	public final void setLength(final long l)
	{

		this.length = l;
	}

	public final void setLimit(final int limit)
	{

		this.length = limit;
	}

	public final int getPosition()
	{

		if (this.header != null)
		{
			return this.header.getFreeSlots();
		}
		else
		{
			return this.position;
		}
	}

	public final void setPosition(final int pos)
	{

		this.position = pos;
	}

	public final void advance(final int pos)
	{

		this.position += pos;
	}

	public final void setType(final RecordType f)
	{

		this.flags = f.code();
	}

	private int getIndex()
	{

		return this.index;
	}

	public final void setIndex(final int i)
	{

		this.index = i;
	}

	private int getGroup()
	{

		return this.group;
	}

	private void setGroup(final int g)
	{

		this.group = g;
	}

	private long getStamp()
	{

		return this.stamp;
	}

	private void setStamp(final long value)
	{

		this.stamp = value;
	}

	private void read(final byte[] buffer)
	{

		if (buffer == null)
		{
			throw new NullPointerException(StringDecoder.decode("")); //$NON-NLS-1$
		}

		if (buffer.length < 48)
		{
			final String details = StringDecoder.decode("") + buffer.length + StringDecoder.decode("") + ByteCodec.encode(buffer); //$NON-NLS-1$ //$NON-NLS-2$

			throw new IllegalArgumentException(details);
		}

		this.kind = ByteUtils.readInt(buffer, 0);
		this.level = ByteUtils.readInt(buffer, 4);
		this.start = ByteUtils.readLong(buffer, 8);
		this.length = ByteUtils.readLong(buffer, 16);
		this.position = ByteUtils.readInt(buffer, 24);
		this.flags = ByteUtils.readInt(buffer, 28);
		this.index = ByteUtils.readInt(buffer, 32);
		this.group = ByteUtils.readInt(buffer, 36);
		this.stamp = ByteUtils.readLong(buffer, 40);
	}

	public final void copyFrom(final Packet p, final int newLevel)
	{

		this.kind = p.kind;
		this.level = newLevel;
		this.index = p.level;
		this.group = p.index;
		this.stamp = p.length;
		this.flags = p.findType() == RecordType.LINK ? RecordType.LINK_RESULT.code() : RecordType.DATA.code();
	}

	public static Packet create(final CodeValue value)
	{

		return fromStream(value);
	}

	public static Packet fromStream(final CodeValue value)
	{

		final Packet p = new Packet();

		p.setIndex(value.firstInt());
		p.setGroup(value.secondInt());
		p.setStamp(value.getLong());

		return p;
	}

	public final CodeValue toId()
	{

		final StringBuffer b = new StringBuffer();

		b.append(IntParser.toHexString(this.getIndex(), 4));
		b.append("-"); //$NON-NLS-1$

		b.append(IntParser.toHexString(this.getGroup(), 2));
		b.append("-"); //$NON-NLS-1$

		b.append(IntParser.toHexString(this.getGroup() >> 16, 2));
		b.append("-"); //$NON-NLS-1$

		b.append(ByteUtils.longToString(this.getStamp(), 2));
		b.append("-"); //$NON-NLS-1$

		b.append(ByteUtils.longToString(this.getStamp() >> 16, 6));

		return new CodeValue(b.toString());
	}

	@Override
	public final boolean equals(final Object obj)
	{

		if (obj instanceof Packet)
		{
			final Packet other = (Packet) obj;

			return Arrays.equals(other.getBytes(), this.getBytes());
		}
		else
		{
			return false;
		}
	}

	@Override
	public final int hashCode()
	{

		return ByteCodec.encode(this.getBytes()).hashCode();
	}

	public final int getSize()
	{

		if (this.header != null)
		{
			return this.header.getEndOffset();
		}
		else
		{
			return 48;
		}
	}

	public final boolean isFirstEmpty()
	{

		return this.findType() == RecordType.EMPTY && this.getKind() == 0;
	}

	public final int getCount()
	{

		if (this.header != null)
		{
			return this.header.getFreeBytes();
		}
		else
		{
			final int adjustment = this.isFirstEmpty() && this.isComplete() ? -1 : 0;

			return this.getPosition() + adjustment;
		}
	}

}
