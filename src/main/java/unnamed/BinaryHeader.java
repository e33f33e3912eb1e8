package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BinaryHeader {

    private byte headerLength; // 0
    private byte version; // 1
    private short entryCount; // 2
    private int fileSize; // 4
    private Entry[] entries; // 8
    private byte reservedSize; // headerLength + 0
    private byte type; // headerLength + 1
    private short flags; // headerLength + 2
    private int extra; // headerLength + 4
    
    public BinaryHeader(byte[] data) {
    	read(data);
    }

    private void read(byte[] data) {
        headerLength = IntParser.readByte(data, 0);
        version = IntParser.readByte(data, 1);
        entryCount = IntParser.readShort(data, 2);
        fileSize = IntParser.readInt(data, 4);
        entries = parseEntries(data, 8);

        reservedSize = IntParser.readByte(data, headerLength);
        type = IntParser.readByte(data, headerLength + 1);
        flags = IntParser.readShort(data, headerLength + 2);
        extra = IntParser.readInt(data, headerLength + 4);
        parseEntries(data, headerLength + 8);
    }
    
    public final int getFreeSlots() {
		return entryCount - reservedSize;
    }
    
    private Entry[] parseEntries(byte[] data, int offset) {
		List e = new ArrayList();
		int minHeaderSize = headerLength - 8;
		while (offset < minHeaderSize) {
	    	Entry entry = new Entry(data, offset);
	    	offset += entry.getLength();
	    	e.add(entry);
		}
		return (Entry[]) e.toArray(new Entry[0]);
    }

    public final int getEndOffset() {
		return headerLength + reservedSize;
    }
    
    public final int getFreeBytes() {
		return entryCount - reservedSize;
    }
    
    public final String describe() {
		StringBuffer buffer;
		(buffer = new StringBuffer()).append(StringDecoder.decode("") + headerLength + "\n");
		buffer.append(StringDecoder.decode("") + version + "\n");
		buffer.append(StringDecoder.decode("") + entryCount + "\n");
		buffer.append(StringDecoder.decode("") + fileSize + "\n");
		buffer.append(StringDecoder.decode("") + entries.length + StringDecoder.decode(""));
		Entry e;
		Entry[] arrayOfEntry;
		int j = (arrayOfEntry = entries).length;
		for (int i = 0; i < j; i++) {
	    	e = arrayOfEntry[i];
	    	buffer.append("- " + e + "\n");
		}
		buffer.append(StringDecoder.decode("") + reservedSize + "\n");
		buffer.append(StringDecoder.decode("") + type + " (" + typeName(type) + ")" + "\n");
		buffer.append(StringDecoder.decode("") + flags + "\n");
		buffer.append(StringDecoder.decode("") + extra + "\n");
		return buffer.toString();
    }
    
    private String typeName(int i) {
		switch (i) {
		case 1:
	    	if (extra == 0) return StringDecoder.decode("");
	    	return StringDecoder.decode("");
		case 4:
	    	return StringDecoder.decode("");
		case 5:
	    	return StringDecoder.decode("");
		case 6:
			return StringDecoder.decode("");
		case 7:
			return StringDecoder.decode("");
		default:
			return StringDecoder.decode("");
		}
    }
}
