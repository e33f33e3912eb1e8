package unnamed;

import java.io.File;

/**
 * Accepts an offered transfer into a file: the transfer's id is sent to the contact over the window's line link.
 */
final class FileLoadRequest extends PendingRequest
{
    private final BaseTab2 transfer;

    private final File file;

    FileLoadRequest( BaseTab2 transfer, ChatWindow2 window, String subject, File file )
    {
        super( window, subject );
        this.transfer = transfer;
        this.file = file;
    }

    @Override
    public final void onResult( MessageWriter writer )
    {
        writer.write( TextBytes.getBytes( String.valueOf( this.transfer.getTaskId() ) ) );
    }

    @Override
    public final void onFailure()
    {
        this.window.printMessage( XmlUtil.escapeText( this.file.getName() ) );
        this.transfer.getSession().getEventBus().fireEvent( this.transfer.getTaskId(), EventType.FAILED );
    }
}
