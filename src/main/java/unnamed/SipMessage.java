package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class SipMessage extends AbstractDownloader
{
  private String startLine;
  private PropertyList headers;
  private PropertyList body;
  private StringBuffer text = new StringBuffer();
  private String lastInput;
  
  public static SipMessage createRequest(Dialog dialog)
  {
    SipMessage sipmessage = new SipMessage(dialog);
    sipmessage.setStartLine(StringDecoder.decode(""));
    sipmessage.setCode(1);
    return sipmessage;
  }
  
  public static SipMessage createReply(Dialog dialog)
  {
    SipMessage sipmessage = new SipMessage(dialog);
    sipmessage.setStartLineFrom(StringDecoder.decode(""));
    sipmessage.setBranch(RandomSource.newUuid());
    sipmessage.setCode(0);
    return sipmessage;
  }
  
  public static SipMessage createWithText(Dialog dialog, String s)
  {
    SipMessage sipmessage = new SipMessage(dialog);
    sipmessage.setLabel(StringDecoder.decode("") + s);
    sipmessage.setStartLineFrom(StringDecoder.decode(""));
    sipmessage.setBranch(RandomSource.newUuid());
    sipmessage.setContent(StringDecoder.decode(""));
    sipmessage.setCode(0);
    return sipmessage;
  }
  
  public static SipMessage createBasic(Dialog dialog)
  {
    return createWithBranch(dialog, StringDecoder.decode(""), dialog.getDefaultBranch());
  }
  
  public static SipMessage createWithBranch(Dialog dialog, String s, String s1)
  {
    SipMessage sipmessage = new SipMessage(dialog);
    sipmessage.setStartLine(StringDecoder.decode(""));
    sipmessage.setBranch(s1);
    sipmessage.setCode(1);
    sipmessage.setContent(s);
    sipmessage.getBody().setInt(StringDecoder.decode(""), dialog.getBodyValue());
    return sipmessage;
  }
  
  public static SipMessage createPlain(Dialog dialog)
  {
    SipMessage sipmessage = new SipMessage(dialog);
    sipmessage.setLabel(StringDecoder.decode(""));
    sipmessage.setStartLine(StringDecoder.decode(""));
    sipmessage.setBranch(RandomSource.newUuid());
    sipmessage.setCode(0);
    sipmessage.setContent(StringDecoder.decode(""));
    return sipmessage;
  }
  
  private SipMessage(Dialog dialog) {
    super(dialog);
    headers = new PropertyList();
    headers.setIgnoredKeys(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    body = new PropertyList();
    body.setIgnoredKeys(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    headers.setProperty(StringDecoder.decode(""), StringDecoder.decode("") + dialog.getLocalAccount().getAddress() + ">");
    headers.setProperty(StringDecoder.decode(""), StringDecoder.decode("") + dialog.getRemoteAccount().getAddress() + ">");
    headers.setInt(StringDecoder.decode(""), 0);
    headers.setProperty(StringDecoder.decode(""), dialog.getCallId());
    end();
    setSequence(dialog.getSequence());
  }
  
  public SipMessage()
  {
  }
  
  public final PropertyList getHeaders()
  {
    return headers;
  }
  
  public final void setBranch(String s)
  {
    headers.setProperty(StringDecoder.decode(""), StringDecoder.decode("") + s + "}");
  }
  
  private void setCode(int i) {
    headers.setProperty(StringDecoder.decode(""), i + " ");
  }
  
  public final void setContent(String s) {
    headers.setProperty(StringDecoder.decode(""), s);
  }
  
  public final PropertyList getBody()
  {
    return body;
  }
  
  private void setStartLine(String s)
  {
    startLine = s;
  }
  
  private void setStartLineFrom(String s) {
    setStartLine(s + StringDecoder.decode("") + context.getLocalAccount().getAddress() + StringDecoder.decode(""));
  }
  
  private void parse(String s)
  {
    String s1 = s;
    if (s.indexOf("\r\n") == -1) throw new IllegalArgumentException(StringDecoder.decode("") + s);
    if (s1.indexOf("\r\n\r\n") == -1) throw new IllegalArgumentException(StringDecoder.decode("") + s);
    
    startLine = s1.substring(0, s1.indexOf("\r\n"));
    String s2;
    if ((s2 = s1.substring(s1.indexOf("\r\n") + "\r\n".length())).indexOf("\r\n\r\n") == -1) throw new IllegalArgumentException(StringDecoder.decode("") + s);
    headers = new PropertyList(s2.substring(0, s2.indexOf("\r\n\r\n")));
    body = new PropertyList(s2.substring(s2.indexOf("\r\n\r\n") + "\r\n\r\n".length()));
  }
  
  public final void appendPayload(Packet payload) {
    if (buffer == null) {
      buffer = payload;
      return;
    }
    buffer.advance(payload.getPosition());
  }
  
  public final void appendText(String text2) {
    text.append(text2);
    
    if ((isBufferEmpty()) || (startLine == null)) parse(text.toString());
  }
  
  public final void setLastInput(String input)
  {
    lastInput = input;
  }
  
  public final void build() {
    text.setLength(0);
    
    String str1 = body.toString();
    headers.setInt(StringDecoder.decode(""), str1.length() + 2 + 1);
    text.append(startLine + "\r\n");
    text.append(headers.toString());
    text.append("\r\n");
    text.append(str1);
    text.append("\r\n");
    buffer.level = context.getLevel();
    buffer.setLength(text.length() + 1);
    buffer.index = RandomSource.randomBelow(10000);
  }
  
  private String getContents() {
    if (buffer.getPosition() == 0) {
      return "";
    }
    try {
      return text.substring((int)buffer.start, (int)buffer.start + buffer.getPosition() + (isBufferEmpty() ? -1 : 0));
    }
    catch (StringIndexOutOfBoundsException localStringIndexOutOfBoundsException) {
      Log.info(StringDecoder.decode("") + (int)buffer.start + "," + buffer.start + "+" + buffer.getPosition() + "+" + (isBufferEmpty() ? -1 : 0) + " = " + ((int)buffer.start + buffer.getPosition() + (isBufferEmpty() ? -1 : 0)) + StringDecoder.decode("") + text.length() + ":\n" + buffer.toString() + "\n\n" + StringUtil.removeNewlines(text.toString()) + StringDecoder.decode("") + StringUtil.removeNewlines(lastInput)); }
    return text.toString();
  }
  
  public final byte[] toBytes()
  {
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      byte[] arrayOfByte1 = getContents().getBytes();
      byte[] arrayOfByte2 = getSequenceBytes();
      if (!isSecure()) {
        byte[] arrayOfByte3 = TextBytes.getBytes(getConnection() + "\r\n");
        if (index != 0) {
          int i = (arrayOfByte3 != null ? arrayOfByte3.length : 0) + 48;
          i += arrayOfByte1.length + (isBufferEmpty() ? 1 : 0);
          localByteArrayOutputStream.write(TextBytes.getBytes(StringDecoder.decode("") + index + "" + (i + 4) + "\r\n"));
        }
        localByteArrayOutputStream.write(arrayOfByte3);
      }
      localByteArrayOutputStream.write(buffer.getBytes());
      localByteArrayOutputStream.write(arrayOfByte1);
      if (isBufferEmpty()) localByteArrayOutputStream.write(0);
      if (!isSecure()) localByteArrayOutputStream.write(arrayOfByte2);
      return localByteArrayOutputStream.toByteArray();
    } catch (IOException localIOException) {
      localIOException.printStackTrace(); }
    return null;
  }
  
  public final String finish() throws IOException {
    build();
    waitUntilDone();
    return null;
  }
  
  @Override
  public final String toDisplayString(boolean flag)
  {
    String s1 = getContents();
    byte[] arrayOfByte = getSequenceBytes();
    StringBuffer localStringBuffer = new StringBuffer();
    if (label != null) {
      localStringBuffer.append(StringDecoder.decode("") + label + " (" + (context != null ? context.getState() != null ? Boolean.valueOf(context.getState().isActive()) : StringDecoder.decode("") : StringDecoder.decode("")) + ")" + "\n\n");
    }
    if (!isSecure()) {
      String str = getConnection() + "\r\n";
      if (index > 0) {
        int i = (str != null ? TextBytes.getBytes(str).length : 0) + 48 + s1.getBytes().length + (isBufferEmpty() ? 1 : 0) + 4;
        localStringBuffer.append(StringDecoder.decode(""));
        localStringBuffer.append(StringUtil.removeLineBreaks(StringDecoder.decode("") + index + "" + i + "\r\n"));
        localStringBuffer.append("\n");
      }
      localStringBuffer.append(StringDecoder.decode(""));
      localStringBuffer.append(StringUtil.removeLineBreaks(str));
      localStringBuffer.append("\n");
    }
    localStringBuffer.append(StringDecoder.decode(""));
    localStringBuffer.append(buffer.describe());
    
    localStringBuffer.append("\n");
    localStringBuffer.append(StringDecoder.decode(""));
    localStringBuffer.append(StringUtil.removeLineBreaks(s1));
    if (isBufferEmpty()) { localStringBuffer.append(StringDecoder.decode(""));
    }
    localStringBuffer.append("\n");
    if (!isSecure()) {
      localStringBuffer.append(StringDecoder.decode(""));
      localStringBuffer.append(ByteCodec.encode(arrayOfByte));
    }
    
    return localStringBuffer.toString();
  }
  
  @Override
  public final String toString() {
    return StringDecoder.decode("") + describe() + StringDecoder.decode("");
  }
  
  public final boolean isRegisterAuthorized()
  {
    return (isRegister()) && (hasAuthHeader());
  }
  
  public final boolean isRegisterVia()
  {
    return (isRegister()) && (hasViaHeader());
  }
  
  public final boolean isInviteVia()
  {
    return (isInvite()) && (hasViaHeader());
  }
  
  public final boolean isReplyVia()
  {
    return (isReply()) && (hasViaHeader());
  }
  
  public final boolean isInviteCallId()
  {
    return (isInvite()) && (hasCallIdHeader());
  }
  
  public final boolean isReplyCallId()
  {
    return (isReply()) && (hasCallIdHeader());
  }
  
  public final boolean isCancel()
  {
    return startLine.startsWith(StringDecoder.decode(""));
  }
  
  private boolean isInvite() {
    return startLine.startsWith(StringDecoder.decode(""));
  }
  
  public final boolean isReply() {
    return startLine.startsWith(StringDecoder.decode(""));
  }
  
  public final boolean isBye() {
    return startLine.startsWith(StringDecoder.decode(""));
  }
  
  public final boolean isRegister() {
    return startLine.startsWith(StringDecoder.decode(""));
  }
  
  public final boolean isOptions() {
    return startLine.startsWith(StringDecoder.decode(""));
  }
  
  private boolean hasAuthHeader() {
    return headers.matchesProperty(StringDecoder.decode(""), StringDecoder.decode(""));
  }
  
  private boolean hasViaHeader() {
    return headers.matchesProperty(StringDecoder.decode(""), StringDecoder.decode(""));
  }
  
  private boolean hasCallIdHeader() {
    return headers.matchesProperty(StringDecoder.decode(""), StringDecoder.decode(""));
  }
  
  public final String getBranchId() {
    String s1;
    if (((s1 = headers.getProperty(StringDecoder.decode(""))) != null) && (s1.lastIndexOf("{") != -1) && (s1.lastIndexOf("}") != -1)) return s1.substring(s1.lastIndexOf("{") + 1, s1.lastIndexOf("}"));
    return null;
  }
}
