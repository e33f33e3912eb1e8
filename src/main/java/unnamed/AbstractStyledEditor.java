package unnamed;

import java.awt.Color;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public abstract class AbstractStyledEditor extends JPanel implements ActionListener
{
  protected JTextPane textPane;
  protected StyledDocument document;
  protected SimpleAttributeSet currentStyle;
  protected Client frame;

  
  public AbstractStyledEditor(Client frame)
  {
    this.currentStyle = new SimpleAttributeSet();
    this.frame = frame;
    init();
  }

  
  public abstract boolean isMarkupEnabled();

  
  public abstract String getRawText(int start, int end);

  
  public abstract void onTextChanged();

  
  private void init()
  {
    this.textPane = new RepaintHookTextPane();
    this.document = textPane.getStyledDocument();
    if (this.frame != null)
    {
      new DropTarget(this.textPane, new FileDropAdapter(this));
    }
    this.textPane.registerKeyboardAction(this, StringDecoder.decode(""), KeyStroke.getKeyStroke('X', InputEvent.CTRL_MASK, false), WHEN_FOCUSED);
    this.textPane.registerKeyboardAction(this, StringDecoder.decode(""), KeyStroke.getKeyStroke('X', InputEvent.META_MASK, false), WHEN_FOCUSED);

    this.textPane.registerKeyboardAction(this, StringDecoder.decode(""), KeyStroke.getKeyStroke('C', InputEvent.CTRL_MASK, false), WHEN_FOCUSED);
    this.textPane.registerKeyboardAction(this, StringDecoder.decode(""), KeyStroke.getKeyStroke('C', InputEvent.META_MASK, false), WHEN_FOCUSED);

    this.textPane.registerKeyboardAction(this, StringDecoder.decode(""), KeyStroke.getKeyStroke('V', InputEvent.CTRL_MASK, false), WHEN_FOCUSED);
    this.textPane.registerKeyboardAction(this, StringDecoder.decode(""), KeyStroke.getKeyStroke('V', InputEvent.META_MASK, false), WHEN_FOCUSED);

    this.textPane.addKeyListener(new KeyReleaseListener3(this));
  }

  
  @Override
  public void addKeyListener(KeyListener listener)
  {
    this.textPane.addKeyListener(listener);
  }

  
  public final Color getTextColor()
  {
    return this.textPane.getForeground();
  }

  
  public void onKeyEvent(KeyEvent e)
  {
    onTextChanged();
  }

  
  // Takes over the style of the character just before the caret
  public final void updateStyleFromCaret()
  {
    int pos = getSelectionStart() - 1;
    if (pos == -1)
    {
      return;
    }

    StyledDocument doc = textPane.getStyledDocument();
    Element elem = doc.getCharacterElement(pos);
    if (elem != null)
    {
      currentStyle = copyCharacterStyle(elem.getAttributes());
    }
  }

  
  private static SimpleAttributeSet copyCharacterStyle(AttributeSet atr)
  {
    SimpleAttributeSet style = new SimpleAttributeSet();
    StyleConstants.setItalic(style, StyleConstants.isItalic(atr));
    StyleConstants.setBold(style, StyleConstants.isBold(atr));
    StyleConstants.setStrikeThrough(style, StyleConstants.isStrikeThrough(atr));
    StyleConstants.setUnderline(style, StyleConstants.isUnderline(atr));
    StyleConstants.setForeground(style, StyleConstants.getForeground(atr));
    return style;
  }

  
  public final SimpleAttributeSet getCurrentStyle()
  {
    return this.currentStyle;
  }

  
  public final JTextPane getTextPane()
  {
    return this.textPane;
  }

  
  public void dispose()
  {
    this.textPane = null;
  }

  
  public final void requestTextFocus()
  {
    AppGlobals.focusLogger.debug(StringDecoder.decode(""));
    if (ConfigStore.getBoolean(StringDecoder.decode(""), true))
    {
      AppGlobals.focusLogger.debug(StringDecoder.decode(""));
      this.textPane.requestFocusInWindow();
    }
    if (ConfigStore.getBoolean(StringDecoder.decode(""), false))
    {
      AppGlobals.focusLogger.debug(StringDecoder.decode(""));
      this.textPane.requestFocus();
    }
  }

  
  public void actionPerformed(ActionEvent e)
  {
    String c = e.getActionCommand();
    if (c == null)
    {
      return;
    }

    
    if (c.equalsIgnoreCase(StringDecoder.decode("")))
    {
      ClipboardUtil.setContent(getSelectedText());
      this.textPane.replaceSelection("");
    }

    
    if (c.equalsIgnoreCase(StringDecoder.decode("")))
    {
      ClipboardUtil.setContent(getSelectedText());
    }

    
    if (c.equalsIgnoreCase(StringDecoder.decode("")))
    {
      AppGlobals.clipboardLogger.log(StringDecoder.decode(""));
      List files = ClipboardUtil.getClipboardFiles();
      AppGlobals.clipboardLogger.log(StringDecoder.decode("") + files);
      if (files != null)
      {
        this.frame.sendFiles((File[])files.toArray(new File[0]));
        return;
      }
      if (ClipboardUtil.hasImage())
      {
        int i = JOptionPane.showConfirmDialog(this.frame.getFrame().getContentPane(), Messages.getText(StringDecoder.decode("")), Messages.getText(StringDecoder.decode("")), JOptionPane.YES_NO_OPTION);
        if (i == JOptionPane.YES_OPTION)
        {
          ImageHandle h1 = ClipboardUtil.getClipboardImage();
          AppGlobals.clipboardLogger.log(StringDecoder.decode("") + h1);
          File f = FileUtils2.createTempFile(StringDecoder.decode(""));
          h1.saveIfDirReady(f);
          this.frame.sendFiles(new File[]{f});
          h1.dispose();
          return;
        }
      }
      AppGlobals.clipboardLogger.log(StringDecoder.decode("") + ClipboardUtil.getClipboardText());
      this.textPane.replaceSelection(ClipboardUtil.getClipboardText());
    }
  }

  
  public final int getSelectionStart()
  {
    return this.textPane.getSelectionStart();
  }

  
  public final int getSelectionEnd()
  {
    return this.textPane.getSelectionEnd();
  }

  
  private String getSelectedText()
  {
    return getRawText(getSelectionStart(), getSelectionEnd());
  }

  
  public final String toMarkupString()
  {
    StringBuffer text = new StringBuffer();

    boolean bold, italic, underline, strike;
    bold = italic = underline = strike = false;

    Color foregroundDefault = this.textPane.getForeground();
    Color currentForeground = foregroundDefault;

    String rawText = StringUtil.replace(getText(), "\r\n", "\n");
    for (int i = 0; i < rawText.length(); i++)
    {
      AttributeSet atr = document.getCharacterElement(i).getAttributes();

      KeyedImageIcon icon = (KeyedImageIcon) StyleConstants.getIcon(atr);
      if (icon != null)
      {
        text.append(icon.getKey());
      }
      else
      {
        Color color = StyleConstants.getForeground(atr);
        if (!currentForeground.equals(color))
        {
          if (foregroundDefault.equals(color))
          {
            text.append(MarkupTag.RESET.tag);
            bold = italic = underline = strike = false;
          }
          else
          {
            text.append(MarkupCodec.colorToCode(color));
          }
          currentForeground = color;
        }
        if (StyleConstants.isBold(atr) != bold)
        {
          text.append(MarkupTag.BOLD.tag);
          bold = !bold;
        }
        if (StyleConstants.isItalic(atr) != italic)
        {
          text.append(MarkupTag.ITALIC.tag);
          italic = !italic;
        }
        if (StyleConstants.isUnderline(atr) != underline)
        {
          text.append(MarkupTag.UNDERLINE.tag);
          underline = !underline;
        }
        if (StyleConstants.isStrikeThrough(atr) != strike)
        {
          text.append(MarkupTag.STRIKETHROUGH.tag);
          strike = !strike;
        }
        text.append(rawText.charAt(i));
      }

      if (this.frame == null && rawText.charAt(i) == '\n')
      {
        bold = italic = underline = strike = false;
        currentForeground = foregroundDefault;
      }

    }
    
    return text.toString();
  }

  
  public final void clearText()
  {
    try
    {
      this.document.remove(0, this.document.getLength());
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  
  public final void setMarkupText(String text)
  {
    if (text == null)
    {
      System.err.println(StringDecoder.decode(""));
      return;
    }
    
    int i1 = this.textPane.getSelectionStart();
    int i2 = this.textPane.getSelectionEnd();

    clearText();
    SimpleAttributeSet sa = new SimpleAttributeSet();

    try
    {
      while (true)
      {
        // Short.MAX_VALUE means no markup code is left in the text
        int p = MarkupCodec.firstCodeIndex(text);
        if (p == Short.MAX_VALUE)
          break;
        
        
        int p2 = MarkupCodec.indexOfCode(text, MarkupTag.COLOR);
        int p3 = MarkupCodec.indexOfCode(text, MarkupTag.BOLD);
        int p4 = MarkupCodec.indexOfCode(text, MarkupTag.ITALIC);
        int p5 = MarkupCodec.indexOfCode(text, MarkupTag.UNDERLINE);
        int p6 = MarkupCodec.indexOfCode(text, MarkupTag.RESET);
        int p7 = MarkupCodec.indexOfCode(text, MarkupTag.STRIKETHROUGH);
        
        if (p == p3)
        {
          if (p != 0)
          {
            this.document.insertString(this.document.getLength(), text.substring(0, p), sa);
          }
          text = text.substring(p + MarkupTag.BOLD.tag.length());
          StyleConstants.setBold(sa, !StyleConstants.isBold(sa));
          continue;
        }
        if (p == p7)
        {
          if (p != 0)
          {
            this.document.insertString(this.document.getLength(), text.substring(0, p), sa);
          }
          text = text.substring(p + MarkupTag.STRIKETHROUGH.tag.length());
          StyleConstants.setStrikeThrough(sa, !StyleConstants.isStrikeThrough(sa));
          continue;
        }
        if (p == p4)
        {
          if (p4 != 0)
          {
            this.document.insertString(this.document.getLength(), text.substring(0, p), sa);
          }
          text = text.substring(p4 + MarkupTag.ITALIC.tag.length());
          StyleConstants.setItalic(sa, !StyleConstants.isItalic(sa));
          continue;
        }
        if (p == p6)
        {
          if (p6 != 0)
          {
            this.document.insertString(this.document.getLength(), text.substring(0, p), sa);
          }
          text = text.substring(p6 + MarkupTag.RESET.tag.length());
          StyleConstants.setBold(sa, false);
          StyleConstants.setUnderline(sa, false);
          StyleConstants.setItalic(sa, false);
          StyleConstants.setStrikeThrough(sa, false);
          StyleConstants.setForeground(sa, Color.black);
          continue;
        }
        if (p == p5)
        {
          if (p5 != 0)
          {
            this.document.insertString(this.document.getLength(), text.substring(0, p), sa);
          }
          text = text.substring(p5 + MarkupTag.UNDERLINE.tag.length());
          StyleConstants.setUnderline(sa, !StyleConstants.isUnderline(sa));
          continue;
        }
        
        if (p == p2)
        {
          if (p2 != 0)
          {
            this.document.insertString(this.document.getLength(), text.substring(0, p), sa);
          }
          text = text.substring(p2 + MarkupTag.COLOR.tag.length());
          
          if (text.startsWith("("))
          {
            int red = Integer.parseInt(text.substring(1, 4));
            int grn = Integer.parseInt(text.substring(5, 8));
            int blu = Integer.parseInt(text.substring(9, 12));
            text = text.substring(13);

            StyleConstants.setForeground(sa, new Color(red, grn, blu));
            continue;
          }
          else if (text.startsWith("#"))
          {
            Color color = ColorCodec.parseHexColor(text.substring(1, 7));
            text = text.substring(7);
            StyleConstants.setForeground(sa, color);
            continue;
          }

          int i = parseLeadingColorIndex(text);
          if (i >= 0)
          {
            StyleConstants.setForeground(sa, MarkupCodec.colorAt(i));
            text = text.substring(String.valueOf(i).length());
          }

          
          if (text.startsWith(","))
          {
            i = parseLeadingColorIndex(text.substring(1));
            if (i >= 0)
            {
              StyleConstants.setBackground(sa, MarkupCodec.colorAt(i));
              text = text.substring((1 + String.valueOf(i).length()));
            }
            else
            {
              StyleConstants.setBackground(sa, ColorCodec.TRANSPARENT);
            }
          }
        }
      }
      if (text.length() != 0)
      {
        this.document.insertString(this.document.getLength(), text, sa);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    onTextChanged();
    this.textPane.select(i1, i2);
  }

  
  public final void setEditable(boolean flag)
  {
    this.textPane.setEditable(flag);
  }

  
  public final boolean isEditable()
  {
    return this.textPane.isEditable();
  }

  
  public final void select(int i1, int i2)
  {
    this.textPane.select(i1, i2);
  }

  
  public final String getFormattedText()
  {
    String formattedText;
    if (isMarkupEnabled())
    {
      formattedText = toMarkupString();
    }
    else
    {
      formattedText = getRawText(-1, -1);
    }
    return formattedText;
  }

  
  public final String getText()
  {
    return this.textPane.getText();
  }

  
  public final void setText(String text)
  {
    this.textPane.setText(text);
    onTextChanged();
    if (text.indexOf("[") != -1 && text.indexOf("]") != -1 && text.indexOf("[") < text.indexOf("]"))
    {
      select(text.indexOf("["), text.indexOf("]") + 1);
    }
  }

  
  public final void append(String text)
  {
    try
    {
      this.textPane.getDocument().insertString(this.textPane.getCaretPosition(), text, currentStyle);
    }
    catch (Exception e1)
    {
    }
    onTextChanged();
  }

  
  private static int parseLeadingColorIndex(String s)
  {
    if (s.length() >= 2)
    {
      try
      {
        return Integer.parseInt(s.substring(0, 2));
      }
      catch (NumberFormatException e)
      {
        // assume that we don't have 2 char code and pass on
      }
    }
    if (s.length() > 0)
    {
      try
      {
        return Integer.parseInt(s.substring(0, 1));
      }
      catch (NumberFormatException e)
      {
        return -1;
      }
    }
    return -1;
  }
}
