/*
 * Joins appended strings with a newline separator into one text.
 */
package unnamed;

public final class LineBuffer {
	private StringBuffer buffer = new StringBuffer();
	private boolean skipBlank;
	private String separator;

	public LineBuffer() {
		this(true);
	}

	public LineBuffer(boolean skipBlank) {
		this(skipBlank, "\n");
	}

	private LineBuffer(boolean skipBlank, String separator) {
		this.skipBlank = skipBlank;
		this.separator = separator;
	}

	public final void append(String next) {
		// Null is ignored and adds no separator.
		if (next == null) {
			return;
		}
		// With the flag true, appending "a", "", "b" gives "a\n\nb"; with it false the empty
		// string is dropped, giving "a\nb".
		if (skipBlank || next.length() != 0) {
			if (buffer.length() != 0) {
				buffer.append(separator);
			}
			buffer.append(next);
		}
	}

	@Override
	public final String toString() {
		return buffer.toString();
	}

	@Override
	public final boolean equals(Object paramObject) {
		// Equal to any object whose string form has the same text, such as a String.
		return StringUtil.equalsNullSafe(String.valueOf(paramObject), String.valueOf(this));
	}
}
