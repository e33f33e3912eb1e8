package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import net.java.otr4j.OtrEngineHost;
import net.java.otr4j.OtrException;
import net.java.otr4j.OtrPolicy;
import net.java.otr4j.crypto.OtrCryptoEngineImpl;
import net.java.otr4j.crypto.OtrCryptoException;
import net.java.otr4j.session.FragmenterInstructions;
import net.java.otr4j.session.InstanceTag;
import net.java.otr4j.session.SessionID;

/**
 * The OTR engine's host for one chat: sends the engine's messages to the chat's channel and logs what it reports.
 */
final class OtrHost implements OtrEngineHost
{
  private static final Map keyPairs = new HashMap();

  private OtrSessionHandler handler;
  private OtrPolicy policy;

  OtrHost(OtrSessionHandler handler, OtrPolicy policy)
  {
    this.handler = handler;
    this.policy = policy;
  }

  public final void injectMessage(SessionID sessionId, String msg) throws OtrException
  {
    ChannelEvent channel = handler.getConnectionInfo();
    if (channel == null)
    {
      throw new OtrException(new IllegalStateException(sessionId.toString()));
    }
    channel.sendToContact(msg);
  }

  public final void unreadableMessageReceived(SessionID sessionId)
  {
    handler.log(sessionId.toString());
  }

  public final void unencryptedMessageReceived(SessionID sessionId, String msg)
  {
    handler.log(msg);
  }

  public final void showError(SessionID sessionId, String error)
  {
    handler.log(error);
  }

  public final void smpError(SessionID sessionId, int tlvType, boolean cheated)
  {
    handler.log(sessionId.toString() + " " + tlvType);
  }

  public final void smpAborted(SessionID sessionId)
  {
    handler.log(sessionId.toString());
  }

  public final void finishedSessionMessage(SessionID sessionId, String msg)
  {
    handler.log(msg);
  }

  public final void requireEncryptedMessage(SessionID sessionId, String msg)
  {
    handler.log(msg);
  }

  public final OtrPolicy getSessionPolicy(SessionID sessionId)
  {
    return policy;
  }

  public final FragmenterInstructions getFragmenterInstructions(SessionID sessionId)
  {
    return new FragmenterInstructions(FragmenterInstructions.UNLIMITED, FragmenterInstructions.UNLIMITED);
  }

  public final KeyPair getLocalKeyPair(SessionID sessionId) throws OtrException
  {
    synchronized (keyPairs)
    {
      KeyPair keyPair = (KeyPair) keyPairs.get(sessionId.getAccountID());
      if (keyPair == null)
      {
        try
        {
          // the protocol's signatures are 40 bytes: a 1024-bit key, where the runtime's default is larger
          KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
          generator.initialize(1024);
          keyPair = generator.genKeyPair();
        }
        catch (NoSuchAlgorithmException e)
        {
          throw new OtrException(e);
        }
        keyPairs.put(sessionId.getAccountID(), keyPair);
      }
      return keyPair;
    }
  }

  public final byte[] getLocalFingerprintRaw(SessionID sessionId)
  {
    try
    {
      return new OtrCryptoEngineImpl().getFingerprintRaw(getLocalKeyPair(sessionId).getPublic());
    }
    catch (OtrCryptoException e)
    {
      throw new IllegalStateException(e);
    }
    catch (OtrException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public final void askForSecret(SessionID sessionId, InstanceTag receiverTag, String question)
  {
    handler.log(question);
  }

  public final void verify(SessionID sessionId, String fingerprint, boolean approved)
  {
    handler.log(fingerprint);
  }

  public final void unverify(SessionID sessionId, String fingerprint)
  {
    handler.log(fingerprint);
  }

  public final String getReplyForUnreadableMessage(SessionID sessionId)
  {
    return "";
  }

  public final String getFallbackMessage(SessionID sessionId)
  {
    return "";
  }

  public final void messageFromAnotherInstanceReceived(SessionID sessionId)
  {
    handler.log(sessionId.toString());
  }

  public final void multipleInstancesDetected(SessionID sessionId)
  {
    handler.log(sessionId.toString());
  }
}
