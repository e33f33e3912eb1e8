package unnamed;

import java.io.IOException;

public class ParserBase extends HttpResponse {
	public ParserBase(SoapRequest request) {
		super(request);
	}

	@Override
	public String getDetails() {
		if (contentText.startsWith(StringDecoder.decode(""))) {
			return StringDecoder.decode("") + contentText;
		}
		return StringUtil.replace(TextFormatter2.formatText(getContent()), "\t", "    ");
	}

	public final TokenReader createReader() {
		return new TokenReader(contentText);
	}

	public final void processAll() {
		try {
			TokenReader reader = createReader();
			while (reader.isNotStartDocument()) {
				if (reader.isNamed(StringDecoder.decode(""))) {
					parseFields(reader);
				}
				reader.next();
			}
		} catch (DetailedException e) {
		} catch (IllegalArgumentException e) {
		}
	}

	public static void parseFields(final TokenReader reader) {
		String code = null;
		String message = null;
		String type = null;
		String taskNodeId = null;
		while (reader.isInsideSection(StringDecoder.decode(""))) {
			if (reader.isStartTagNamed(StringDecoder.decode(""))) {
				code = reader.getTrimmedText();
			} else if (reader.isStartTagNamed(StringDecoder.decode(""))) {
				message = reader.getTrimmedText();
			} else if (reader.isStartTagNamed(StringDecoder.decode(""))) {
				type = reader.getTrimmedText();
			} else if (reader.isStartTagNamed(StringDecoder.decode(""))) {
				taskNodeId = reader.getTrimmedText();
			}
			reader.next();
		}

		throw new LibraryError(code, message, type, taskNodeId);
	}

}
