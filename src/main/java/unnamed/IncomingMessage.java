package unnamed;

import java.util.StringTokenizer;

public final class IncomingMessage extends ParsedLine {
    /*
	 Validity State
	 */
    private boolean valid = false;

    /*
	 Access
	 */
    private IncomingMessage(String header) {
        super(header);
    }

    /*
	 Parsing
	 */
    private void addTokens(String value) {
        StringTokenizer tok = new StringTokenizer(value, " ");
        while (tok.hasMoreTokens())
            list.add(tok.nextToken());
    }

    /*
	 Properties
	 */
    public final boolean isValid() {
        return valid;
    }

    public static IncomingMessage parse(String line) {
        if (line == null)
            return null;

        if (line.length() <= 3) {
            IncomingMessage message = new IncomingMessage(line);
            message.valid = false;
            return message;
        }
        
        String header = line.substring(0, 3);
        IncomingMessage message = new IncomingMessage(header);
        
        try {
            if (message.isNoPayloadHeader())
                throw new Exception(StringDecoder.decode(""));
            
            int part = line.indexOf(' ', 4);
            if (part == -1)
                message.setRowIndex(Integer.parseInt(line.substring(4)));
            
            else {
                message.setRowIndex(Integer.parseInt(line.substring(4, part)));
                message.addTokens(line.substring(part + 1));
            }
            
            message.valid = message.getRowIndex() > 0;
        } 
        catch (Exception e) {
            message.valid = false;
            message.addTokens(line.substring(4));
        }
        
        return message;
    }

    /*
	 Parameters: the values after the first, which names them
	 */
    public final boolean hasParameter(String name) {
        return partEquals(0, name);
    }

    public final String getParameter(int pos) {
        return get(pos + 1);
    }

    /** The parameters from the given one on, less the first ones skipped */
    public final String[] getParameters(int pos, int skipped) {
        int first = Math.min(size(), pos + skipped + 1);
        return (String[]) list.subList(first, size()).toArray(new String[0]);
    }

    /*
	 Named Entries
	 */
    public final HistoryEntry makeNamed(String aName) {
        HistoryEntry entry = HistoryEntry.parse(get(1));
        entry.setName(aName);
        return entry;
    }
}
