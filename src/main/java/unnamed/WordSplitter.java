package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Splits text into its distinct words.
 */
final class WordSplitter
{
	static String[] split(String text)
	{
		List words = new ArrayList();
		StringTokenizer st = new StringTokenizer(text);
		while (st.hasMoreTokens())
		{
			String word = st.nextToken();
			if (!words.contains(word))
			{
				words.add(word);
			}
		}
		return (String[]) words.toArray(new String[0]);
	}
}
