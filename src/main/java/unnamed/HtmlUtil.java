package unnamed;

/** Turns message text with markup codes into HTML. */
public final class HtmlUtil
{
  private HtmlUtil()
  {
  }

  public static String toHtml(String text, boolean lineBreaks)
  {
    String html = MarkupCodec.toHtml(text);
    return lineBreaks ? StringUtil.replace(html, "\n", "<br>") : html;
  }
}
