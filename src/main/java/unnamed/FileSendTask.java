package unnamed;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Sends a file dropped on or chosen in a chat window to the window's contact: the transfer gets a tab of its own in
 * the window, and goes through the chat link's channel.
 */
final class FileSendTask implements Runnable
{
    private final Client connection;

    private final File file;

    FileSendTask( Client connection, ChatWindow2 window, String subject, File file )
    {
        this.connection = connection;
        this.file = file;
        SwingUtilities.invokeLater( this );
    }

    public final void run()
    {
        // a signed-out tab has no link to offer the file over
        if ( !this.connection.getContext().isLoggedIn() )
        {
            this.connection.printMessage( StringDecoder.decode( "" ) );
            return;
        }
        FileOpenTab.open( this.connection, this.file );
    }
}
