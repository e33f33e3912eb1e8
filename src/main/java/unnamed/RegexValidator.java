package unnamed;

import java.util.regex.Pattern;

/**
 * Regex-based StringFilter. Accepts or rejects input strings by testing
 * them against a compiled regular expression.
 */
final class RegexValidator implements StringFilter
{
	/**
	 * Set to null once the pattern fails to compile; from then on every
	 * input is accepted.
	 */
	private String patternText;
	private Pattern compiledPattern;
	private String originalPattern;

	RegexValidator(String regexPattern)
	{
		this.originalPattern = regexPattern;
		this.patternText = this.originalPattern;
	}

	public final boolean accepts(String value)
	{
		if (value.length() > 0 && patternText != null)
		{
			try
			{
				if (compiledPattern == null)
				{
					compiledPattern = Pattern.compile(patternText);
				}
				return compiledPattern.matcher(value).matches();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				patternText = null;
				return true;
			}
		}
		else
		{
			return true;
		}
	}
}
