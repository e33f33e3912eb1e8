package unnamed;

import java.io.File;

/**
 * Sends a file's contents to a chat window's contact once the transfer is accepted.
 */
final class FileSendTask extends PendingRequest
{
    private Client connection;

    private File file;

    FileSendTask( Client connection, ChatWindow2 window, String subject, File file )
    {
        super( window, subject );
        this.connection = connection;
        this.file = file;
    }

    @Override
    public final void onResult( MessageWriter msn )
    {
        msn.write( FileUtils2.readFileBytes( this.file ) );
    }

    @Override
    public final void onFailure()
    {
        this.connection.printMessage( Messages.format( StringDecoder.decode( "" ),
                XmlUtil.escapeText( this.file.getName() ),
                this.connection.formatMember( this.connection.getCurrentChannel() ) ) );
    }
}
