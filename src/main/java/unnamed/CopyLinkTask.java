package unnamed;

import java.io.File;

final class CopyLinkTask extends PlaceholderAction {

    private SingleItemMenu owner;

    CopyLinkTask(SingleItemMenu owner ) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        CacheEntry item = owner .getSingleItemSource();

        if ( item != null ) {

            File file = FileLogger.getLogFile( owner.owner, item );

            BrowserLauncher.openWithDefaultCommand( file .toString() );

        }
    }
}
