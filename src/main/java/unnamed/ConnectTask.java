package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

public abstract class ConnectTask extends ServiceThread
{

  // the server address
  private ServerAddress target;

  // the file name
  private String fileName = null;


  /**
   * Creates a new ConnectTask object.
   */
  public ConnectTask(MessageRouter parent, ServerAddress target, String type, String fileName)
  {
    super(parent, type);

    this.target = target;
    this.fileName = fileName;
    this.updateThreadName();

    parent.getSessionState().register(this);
  }


  /**
   * @see unnamed.ServiceThread#toString()
   */
  @Override
  public String toString()
  {
    return StringDecoder.decode("");
  }


  /**
   * Describes the target of this task.
   */
  @Override
  public final String describe()
  {
    return ((target != null) ? target.toString() : StringDecoder.decode(""));
  }


  /**
   * Method is overridden by subclasses.
   */
  protected boolean shouldFail()
  {
    return false;
  }


  /**
   * Opens the connection to the target; returns false on failure.
   */
  @Override
  public final boolean canStart()
  {
    try
    {
      log(StringDecoder.decode("") + target + StringDecoder.decode("") + fileName);

      socket = new LineConnection(target);

      if (shouldFail())
      {
        throw new Exception(StringDecoder.decode(""));
      }

      socket.connect();

      log(StringDecoder.decode(""));

      return true;
    }
    catch (NoRouteToHostException nrthx)
    {
      log(StringDecoder.decode("") + target + ")");
    }
    catch (ConnectException cx)
    {
      log(StringDecoder.decode("") + cx);
    }
    catch (SocketTimeoutException stx)
    {
      log(StringDecoder.decode(""));
    }
    catch (IOException iox)
    {
      log(StringDecoder.decode(""));
    }
    catch (Exception x)
    {
      log(StringDecoder.decode("") + x);
    }

    terminate();

    return false;
  }


  /**
   * Interface implementation.
   */
  @Override
  public final void openConnection() throws IOException
  {
    // send ping and prepare connection

    sendPing();

    Packet request = Packet.create(new CodeValue(fileName));

    request.setLimit(getPacketLimit());

    request.setType(PacketType.REQUEST);

    // send request

    sendPayload(request);

    // reads the answer
    readLength();

    Packet response = new Packet(socket.readBytes());

    connectionLog.add(response.getData());

    log(StringDecoder.decode(""));
  }


  /**
   * Disposes associated objects.
   */
  @Override
  public final void dispose()
  {
    log(StringDecoder.decode(""));

    super.dispose();
    target = null;
    fileName = null;
  }

}
