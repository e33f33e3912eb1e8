package unnamed;

import java.util.StringTokenizer;

import javax.sip.address.Hop;

/**
 * An implementation of the Hop interface. The hop object is the fully
 * qualified gateway address that the message is to be sent to.
 */

public final class HopAddress implements Hop
{

    private String host;
    private int    port;
    private String transport;

    public HopAddress( String host, int port, String transport )
    {
        this.host = host;
        this.port = port;
        this.transport = transport;
    }

    /**
     * Create a hop
     *
     * @param hop
     *            is the string value of this hop (e.g. gateway.example:3456/TCP)
     */

    public HopAddress( String hop )
    {
        if ( hop == null )
        {
            throw new IllegalArgumentException( EncodedStrings.decode( "" ) );
        }

        /**
         * At first: separate part host:port and transport.
         */
        String hostAndPort;
        StringTokenizer st = new StringTokenizer( hop + "/" );
        hostAndPort = st.nextToken( "/" ).trim();
        this.transport = st.nextToken().trim();
        if ( null == this.transport || this.transport == "" )
        {
            this.transport = EncodedStrings.decode( "" );
        }
        if ( this.transport.compareToIgnoreCase( EncodedStrings.decode( "" ) ) != 0
                &&
                this.transport.compareToIgnoreCase( EncodedStrings.decode( "" ) ) != 0 )
        {
            System.err.println( EncodedStrings.decode( "" ) +
                    this.transport );
            throw new IllegalArgumentException( hop );
        }

        /**
         * Parse host[:port]: the general form is host:port with IPv6
         * references enclosed in brackets.
         */
        String port = null;
        if ( hostAndPort.charAt( 0 ) == '[' )
        {
            /**
             * Is: IPv6 reference -> in URLs 'host' has to be enclosed with
             * '[...]'
             */
            int pos;
            if ( ( pos = hostAndPort.indexOf( ']' ) ) == -1 )
            {
                throw new IllegalArgumentException(
                        EncodedStrings.decode( "" ) );
            }
            this.host = hostAndPort.substring( 0, pos + 1 );

            // Test for port
            if ( ( pos = hostAndPort.indexOf( ':', pos ) ) != -1 )
            {
                try
                {
                    // ..+1 to avoid to catch the char ':'
                    port = hostAndPort.substring( pos + 1 ).trim();
                }
                catch ( IndexOutOfBoundsException ex )
                {
                }
            }
        }
        else
        {
            /**
             * Is: not an IPv6 reference
             */
            if ( hostAndPort.indexOf( ':' ) != hostAndPort.lastIndexOf( ":" ) )
            {
                /**
                 * Is: several colons, an IPv6 reference without brackets ->
                 * enclose it in brackets
                 */
                this.host = '[' + hostAndPort + ']';
            }
            else
            {
                /**
                 * Is: classical view for [host]:[port] -> try to parse or just
                 * store the string
                 */
                int pos;
                if ( ( pos = hostAndPort.indexOf( ':' ) ) == -1 )
                {
                    this.host = hostAndPort;
                }
                else
                {
                    this.host = hostAndPort.substring( 0, pos ).trim();
                    try
                    {
                        port = hostAndPort.substring( pos + 1 ).trim();
                    }
                    catch ( IndexOutOfBoundsException ex )
                    {
                    }
                }
            }
        }

        if ( this.host == null || this.host.length() == 0 )
        {
            throw new IllegalArgumentException(
                    EncodedStrings.decode( "" ) );
        }

        if ( port == null || port.length() == 0 )
        {
            this.port = 5070;
        }
        else
        {
            try
            {
                this.port = Integer.parseInt( port );
            }
            catch ( NumberFormatException ex )
            {
                throw new IllegalArgumentException(
                        EncodedStrings.decode( "" ) );
            }
        }
    }

    public final String getHost()
    {
        return this.host;
    }

    public final int getPort()
    {
        return this.port;
    }

    public final String getTransport()
    {
        return this.transport;
    }

    @Override
    public final String toString()
    {
        return this.host + ":" + this.port + "/" + this.transport;
    }
}
