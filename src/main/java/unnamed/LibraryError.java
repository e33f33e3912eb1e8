package unnamed;

/**
 * A fault returned by a SOAP service: its code, message, actor and detail.
 */
public final class LibraryError extends RuntimeException
{
	private final String faultCode;
	private final String faultString;
	private final String faultActor;
	private final String detail;

	public LibraryError(String faultCode, String faultString, String faultActor, String detail)
	{
		super(faultCode + ": " + faultString);
		this.faultCode = faultCode;
		this.faultString = faultString;
		this.faultActor = faultActor;
		this.detail = detail;
	}

	public final boolean hasFaultCode(String code)
	{
		return StringUtil.equalsNullSafe(faultCode, code);
	}

	public final boolean hasCondition(String code)
	{
		return hasFaultCode(code);
	}

	public final boolean hasErrorCode(String code)
	{
		return hasFaultCode(code);
	}

	public final boolean hasFaultActor(String actor)
	{
		return StringUtil.equalsNullSafe(faultActor, actor);
	}

	@Override
	public String toString()
	{
		return faultCode + ": " + faultString + " (" + faultActor + ") " + detail;
	}
}
