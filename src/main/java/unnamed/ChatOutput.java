package unnamed;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

/**
 * The message pane of a chat window: lines of HTML, the first one the window's topic.
 */
public final class ChatOutput extends JEditorPane {
  private final StringBuffer lines = new StringBuffer();
  private String topic = "";
  private String shown;

  public ChatOutput() {
    HtmlKit kit = new HtmlKit();
    setEditorKit(kit);
    setDocument(kit.createDefaultDocument(getFont(), getForeground()));
    setEditable(false);
  }

  public final void showText(CacheEntry source, String text) {
    topic = text != null ? text : "";
    flush();
  }

  public final void sendLine(CacheEntry source, String text) {
    lines.append("<div>").append(text).append("</div>");
    flush();
  }

  /** Puts lines of HTML before those shown so far */
  public final void insertLines(String html) {
    lines.insert(0, html);
    flush();
  }

  public final void setStyle(CacheEntry sender, Style style) {
    String name = style.getSenderName() != null ? style.getSenderName() : sender.getDisplayName(true);
    lines.append("<div><b>").append(XmlUtil.escapeText(name)).append("</b>: ")
        .append(HtmlUtil.toHtml(style.getMessage(), true)).append("</div>");
    flush();
  }

  public final void attachFile(CacheEntry sender, File file) {
    lines.append("<div><b>").append(XmlUtil.escapeText(sender.getDisplayName(true))).append("</b>: <a href=\"")
        .append(XmlUtil.escapeText(file.toURI().toString())).append("\">")
        .append(XmlUtil.escapeText(file.getName())).append("</a></div>");
    flush();
  }

  public final void clearText() {
    lines.setLength(0);
    flush();
  }

  /** Sizes the messages' text to the zoom level, in the document's own style sheet that sets it */
  public final void selectIndex(int index) {
    ((HTMLDocument) getDocument()).getStyleSheet().addRule("body { font-size: " + ZoomPopupListener.LEVELS[index] + "pt; }");
    shown = null;
    flush();
  }

  /** The link element of the text at p, or null where p is on no link */
  public final Element elementAt(Point p) {
    int pos = viewToModel(p);
    if (pos < 0)
      return null;
    Element element = ((StyledDocument) getDocument()).getCharacterElement(pos);
    return element.getAttributes().getAttribute(HTML.Tag.A) != null ? element : null;
  }

  /** Shows the lines, on the event thread: a command, the link's reader or a call write them from their own */
  public final void flush() {
    if (!EventQueue.isDispatchThread()) {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          flush();
        }
      });
      return;
    }
    String html = "<html><body><div>" + topic + "</div>" + lines + "</body></html>";
    // text shown already stays, with the user's selection in it
    if (html.equals(shown))
      return;
    int start = getSelectionStart();
    String selected = getSelectedText();
    shown = html;
    setText(html);
    // a selection in the lines shown before stays, for the user to copy
    try {
      if (selected != null && selected.equals(getText(start, selected.length()))) {
        select(start, start + selected.length());
        // the new line is shown, as it is without a selection, once the text is laid out
        EventQueue.invokeLater(new Runnable() {
          public void run() {
            scrollRectToVisible(new Rectangle(0, getHeight() - 1, 1, 1));
          }
        });
      }
    } catch (BadLocationException e) {
    }
  }
}
