package unnamed;

import net.java.otr4j.OtrEngineImpl;
import net.java.otr4j.OtrPolicyImpl;
import net.java.otr4j.message.MessageUtils;
import net.java.otr4j.session.SessionID;
import net.java.otr4j.session.SessionStatus;

final class OtrSessionHandler
{
  private ChatWindow2 owner;
  private SessionID sessionId;
  private OtrHost host;
  private OtrEngineImpl engine;

  OtrSessionHandler(ChatWindow2 owner)
  {
    String id = owner.getCurrentChannel().getId();
    String profileName = owner.getContext().getProfileName();
    this.owner = owner;
    sessionId = new SessionID(profileName, id, StringDecoder.decode(""));
    host = new OtrHost(this, new OtrPolicyImpl(34));
    engine = new OtrEngineImpl(host);
  }

  public final Session2 getAccount()
  {
    return owner.getContext();
  }

  public final ChannelEvent getConnectionInfo()
  {
    return owner.findAttachment();
  }

  public final void start()
  {
    engine.startSession(sessionId);
  }

  final void log(String message)
  {
    ChatLog.write(owner, message);
  }

  public final void encryptOutgoing(ChatMessage message)
  {
    log(StringDecoder.decode("")+message.getMessage());
    SessionStatus status = engine.getSessionStatus(sessionId);
    if (status == SessionStatus.ENCRYPTED)
    {
      String output = engine.transformSending(sessionId, message.getMessage());
      message.setField(MessageKey.TEXT, output);
    }
  }

  public final void decryptIncoming(ChatMessage message)
  {
    log(StringDecoder.decode("")+message.getMessage());
    // protocol messages are consumed by the engine and hidden from the chat
    if (MessageUtils.getMessageType(message.getMessage()) == 256)
    {
      log(StringDecoder.decode(""));
      engine.transformReceiving(sessionId, message.getMessage());
      message.setContent(null);
    } else if (MessageUtils.getMessageType(message.getMessage()) == 2)
    {
      log(StringDecoder.decode(""));
      engine.transformReceiving(sessionId, message.getMessage());
      message.setContent(null);
    } else if (MessageUtils.getMessageType(message.getMessage()) == 10)
    {
      log(StringDecoder.decode(""));
      engine.transformReceiving(sessionId, message.getMessage());
      message.setContent(null);
    } else if (MessageUtils.getMessageType(message.getMessage()) == 17)
    {
      log(StringDecoder.decode(""));
      engine.transformReceiving(sessionId, message.getMessage());
      message.setContent(null);
      owner.onEvent(ConnectionState.SECURE);
    } else if (MessageUtils.getMessageType(message.getMessage()) == 18)
    {
      log(StringDecoder.decode(""));
      engine.transformReceiving(sessionId, message.getMessage());
      message.setContent(null);
      owner.onEvent(ConnectionState.SECURE);
    } else if (MessageUtils.getMessageType(message.getMessage()) == 3)
    {
      String output = engine.transformReceiving(sessionId, message.getMessage());
      message.setField(MessageKey.TEXT, output);
    }
  }
}
