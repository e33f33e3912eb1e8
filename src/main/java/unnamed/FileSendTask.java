package unnamed;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

/**
 * Sends a file's contents to a chat window's contact once the transfer is accepted; the tab of its transfer id hears
 * how it ended.
 */
final class FileSendTask extends PendingRequest
{
    private ChatWindow2 connection;

    private File file;

    private int transferId;

    private Image preview;

    FileSendTask( ChatWindow2 connection, ChatWindow2 window, String subject, File file )
    {
        this( connection, window, subject, file, 0, null );
    }

    FileSendTask( ChatWindow2 connection, ChatWindow2 window, String subject, File file, int transferId, Image preview )
    {
        super( window, subject );
        this.connection = connection;
        this.file = file;
        this.transferId = transferId;
        this.preview = preview;
    }

    @Override
    public final void onResult( MessageWriter msn ) throws IOException
    {
        msn.write( FileUtils2.readFileBytes( this.file ), this.preview == null ? null : ImageEncoder.encode( this.preview ) );
        this.connection.getClient().getEventBus().fireEvent( this.transferId, EventType.COMPLETE );
    }

    @Override
    public final void onFailure()
    {
        this.connection.printMessage( Messages.format( StringDecoder.decode( "" ),
                XmlUtil.escapeText( this.file.getName() ),
                this.connection.formatMember( this.connection.getCurrentChannel() ) ) );
        this.connection.getClient().getEventBus().fireEvent( this.transferId, EventType.FAILED );
    }
}
