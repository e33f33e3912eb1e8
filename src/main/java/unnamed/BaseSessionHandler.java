package unnamed;

import java.awt.EventQueue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseSessionHandler extends BaseCommandHandler  {

    RequestFactory requestFactory;

    ReportRunner flagUpdater;

    public BaseSessionHandler(ClientSession session) {
        super( session );

        requestFactory = new RequestFactory( context );
        flagUpdater = new ReportRunner( context );
    }

    public final HandlerMode getDefaultMode() {
        return HandlerMode.DEFAULT;
    }

    public LogLevel getDefaultType() {
        return LogLevel.NORMAL;
    }

    public final void startRefresh() {
        new StartupThread( this, StringDecoder.decode("") + context.getProfileName() ).start();
    }

    public final void refresh() {
        startRefresh();
    }

    public final void reveal( String name, boolean shown, boolean immediately ) {
        flagUpdater.dispatchAction( context.getTab( name ).asArray(), ImageFlag.SHOWN, shown ? FlagOperation.SET : FlagOperation.CLEAR,
                immediately ? RequestMethod.IMMEDIATE : RequestMethod.DEFERRED );
    }

    public final void markSeen( CacheEntry [] items ) {

        flagUpdater.dispatchAction( items, ImageFlag.SEEN, FlagOperation.SET, RequestMethod.DEFERRED );
        syncFlags( items, ImageFlag.SEEN, FlagOperation.SET );

        flagUpdater.dispatchAction( items, ImageFlag.RECENT, FlagOperation.SET, RequestMethod.DEFERRED );
        syncFlags( items, ImageFlag.RECENT, FlagOperation.SET );
    }

    public final void markFlagged( CacheEntry [] items ) {
        flagUpdater.dispatchAction( items, ImageFlag.FLAGGED, FlagOperation.SET,  RequestMethod.DEFERRED );
        syncFlags( items, ImageFlag.FLAGGED, FlagOperation.SET );
    }

    public final void setFlag( CacheEntry [] items, boolean completed ) {

        flagUpdater.dispatchAction( items, completed ? ImageFlag.SEEN : ImageFlag.RECENT, FlagOperation.SET, RequestMethod.IMMEDIATE);
        flagUpdater.dispatchAction( items, completed ? ImageFlag.RECENT : ImageFlag.SEEN, FlagOperation.CLEAR, RequestMethod.IMMEDIATE);

        syncFlags( items, ImageFlag.RECENT, completed ? FlagOperation.CLEAR : FlagOperation.SET );
        syncFlags( items, ImageFlag.SEEN, completed ? FlagOperation.SET : FlagOperation.CLEAR );
    }

    public final void updateItems( CacheEntry [] items, boolean completed ) {
        setFlag( items, completed );
    }

    private void syncFlags(CacheEntry [] items, ImageFlag flag, FlagOperation actionType ) {
        if ( !context.isConnected() ) {
            return;
        }
        // setting a flag on several items is sent one item at a time
        if ( actionType == FlagOperation.SET && items.length != 1 ) {

            for (int i = 0; i < items.length; i++) {
                CacheEntry item = items[i];

                syncFlags(item.asArray(), flag, actionType);
            }
        }
        else {
            ResponseLatch latch = new ResponseLatch();

            XmlReportDocument report = new XmlReportDocument(context, items, flag, actionType, latch);
            latch.reset();

            if ( report.hasContent() ) {
                session.send(report);
            }

            // wait at most 3 seconds for the request to complete
            latch.waitAtMost( 3000 );
        }
    }

    public void onConnected() {
    }

    public void syncAllMessages() {
        if ( !( context.isConnected() ) ) {
            ErrorLog.showText(StringDecoder.decode(""));
            return;
        }

        SlotLimiter limiterQueue = new SlotLimiter( );

        CacheEntry [] entries = context.getChannelStore().getEntries();
        int MAXIMUM_REQUESTS = 100;

        if ( entries != null ) {

            for (int i = 0; i < entries.length && context.isConnected(); i += MAXIMUM_REQUESTS ) {

                if ( !context.isConnected() ) {
                    ErrorLog.showText(StringDecoder.decode(""));
                    return;
                }

                CacheEntry [] requestBatch = new CacheEntry[Math.min( MAXIMUM_REQUESTS, entries.length - i)];

                System.arraycopy(entries, i, requestBatch, 0, requestBatch.length);

                XmlReportDocument report = new ForwardingTask(context, requestBatch, FlagOperation.CLEAR, limiterQueue);

                AppGlobals.logger.debug(StringDecoder.decode("") + i + "-" + entries.length);

                if ( report.hasContent() ) {
                    if ( !context.isConnected() ) {
                        ErrorLog.showText(StringDecoder.decode(""));
                        return;
                    }

                    session.send(report);

                    limiterQueue.acquire();

                    if ( context.isConnected() ) {

                        // report progress as "done/total"
                        context.getEventDispatcher().dispatchProgress(ConnectionEvent.SYNC_PROGRESS, (i + requestBatch.length) + "/" + entries.length);

           if ( limiterQueue.isFull() ) {
               AppGlobals.logger.debug(StringDecoder.decode(""));
               limiterQueue.waitUntilNotFull( 10000 );
           }
                        else {
               AppGlobals.logger.debug(StringDecoder.decode(""));
           }
                    }
                }
            }

            if ( !context.isConnected() ) {
                return;
            }
            // wait for all responses to arrive before continuing
            limiterQueue.waitUntilEmpty(10000);

            if ( !context.isConnected() ) {
                return;
            }
            Log.info(StringDecoder.decode("") + entries.length + StringDecoder.decode(""));

            context.getEventDispatcher().dispatchEvent(ConnectionEvent.SYNC_FINISHED);
        }
    }

    @Override
    public void onStop() {
    }

    public final void moveRecords(CacheEntry[] items, NamedItem2 source, NamedItem2 dest) {

        if ( !context.isConnected() ) return;

        copyItems(items, dest);

        if ( source == null || !context.isConnected() ) return;

        moveItemsTo(items, source);
    }

    public final void moveBetween( CacheEntry [] items, NamedItem2 source, NamedItem2 dest ) {
        moveRecords( items, source, dest );
    }

    public final void assign( final String id, final NamedItem2 source, final NamedItem2 dest ) {
        ThreadUtils.startMinPriorityThread( StringDecoder.decode(""), new Runnable() {
            public void run() {
                moveRecords( context.getTab( id ).asArray(), source, dest );
            }
        } );
    }

    public final void pasteInto( CacheEntry [] items, NamedItem2 dest ) {
        copyItems( items, dest );
    }

    /** Files in the folder, on the server too, the entries that are not filed there yet */
    public final void linkInto( CacheEntry [] items, NamedItem2 dest ) {
        List unfiled = new ArrayList();
        for (int i = 0; i < items.length; i++) {
            if ( !items[i].getFolders().containsItem( dest ) ) {
                unfiled.add( items[i] );
            }
        }
        if ( unfiled.size() > 0 ) {
            copyItems( CacheEntry.ofList( unfiled ), dest );
        }
    }

    /** Copies the entries, on the server, into each folder that they are filed in */
    public final void copyItems( CacheEntry [] items ) {
        for (int i = 0; i < items.length; i++) {
            NamedItem2 [] folders = items[i].getSites();
            for (int j = 0; j < folders.length; j++) {
                copyItems( items[i].asArray(), folders[j] );
            }
        }
    }

    /** Takes the entries out of each folder that they are filed in */
    public final void moveItems( CacheEntry [] items ) {
        for (int i = 0; i < items.length; i++) {
            NamedItem2 [] folders = items[i].getSites();
            for (int j = 0; j < folders.length; j++) {
                moveItemsTo( items[i].asArray(), folders[j] );
            }
        }
    }

    public final void copyItems( CacheEntry [] items, NamedItem2 dest ) {
        try {
            if (items == null) {
                throw new NullPointerException( StringDecoder.decode("") );
            }
            if (items.length == 0) {
                throw new IllegalArgumentException( StringDecoder.decode("") );
            }

            for (int i = 0; i < items.length; i++) {
                CacheEntry item = items[i];

                requestFactory.copyTo( item, dest ).execute(requestFactory.getConnection() );
                if (!context.isConnected()) return;

                item.getFolders().addItem(dest );
                context.getEventDispatcher().dispatchItemEvent( item, EventType2.ADDED_TO_FOLDER, dest );
            }
        }
        catch ( Exception e ) {
            Log2.logDebug( StringDecoder.decode(""), e );
            e.printStackTrace();
        }
    }

    public final void moveItemsTo( CacheEntry [] items, NamedItem2 source ) {
        try {
            if (context.isConnected()) {
                requestFactory.removeFrom( items, source ).execute( requestFactory.getConnection() );

                if ( context.isConnected() ) {

                    for (int i = 0; i < items.length; i++) {
                        CacheEntry item = items[i];

                        item.getFolders().removeItem(source);
                        context.getEventDispatcher().dispatchItemEvent( item, EventType2.REMOVED_FROM_FOLDER, source );
                    }
                }
            }
        }
        catch ( Exception e ) {
            Log2.logDebug(StringDecoder.decode(""), e);
            e.printStackTrace();
        }
    }

    public final void deleteItems( CacheEntry [] items ) {

        try {
            syncFlags( items, ImageFlag.DELETED, FlagOperation.SET );

            if (context.isConnected()) {
                requestFactory.delete( items ).execute(requestFactory.getConnection() );
            }
        }
        catch ( Exception e ) {
            Log2.logDebug( StringDecoder.decode(""), e );
        }
    }

    public final void removeItems( CacheEntry [] items ) {
        deleteItems( items );
    }

    public final void loadItemProperties( CacheEntry [] items ) {

        for (int i = 0; i < items.length; i++) {

            CacheEntry item = items[i];

            try {
                ImapRequest request;

                if ( (request = requestFactory.fetchProperties(item.asArray() )) != null ) {
                    if ( context.isConnected() ) {

                        ParserBase parser = request.execute(requestFactory.getConnection());

                        if (context.isConnected()) {
                            TokenReader reader = parser.createReader();

                            while ( reader.isNotStartDocument() ) {
                                if ( reader.isStartTagNamed(StringDecoder.decode("")) ) {

                                    item.setProperty(StringDecoder.decode(""), reader.getTrimmedText());
                                }

                                reader.next();
                            }

                            syncFlags(item.asArray(), ImageFlag.DELETED, FlagOperation.CLEAR);
                        }
                    }
                }
            }
            catch ( LibraryError error ) {
                if ( !error.hasFaultActor( StringDecoder.decode("") ) && context.isConnected() ) {
                    context.getEventDispatcher().dispatchItemEvent( item, EventType2.LOAD_FAILED, ErrorMessages.describeError(error) );
                }
                return;
            }
            catch ( IOException ioe ) {
                if ( context.isConnected() ) {
                    context.getEventDispatcher().dispatchItemEvent(item, EventType2.LOAD_FAILED, ErrorMessages.describeError( ioe ) );
                }
                return;
            }
            catch ( Exception e ) {
                if (context.isConnected()) {
                    context.getEventDispatcher().dispatchItemEvent(item, EventType2.LOAD_FAILED, ErrorMessages.describeError(e));
                }

                Log2.logError( StringDecoder.decode(""), e );
                return;
            }
        }

        if (context.isConnected()) {
            if ( items.length > 0 ) {
                flagUpdater.dispatchAction( items, ImageFlag.SEEN, FlagOperation.CLEAR, RequestMethod.DEFERRED );
                syncFlags( items, ImageFlag.SEEN, FlagOperation.CLEAR );
            }

            for ( int i = 0; i < items.length; i++ ) {

                CacheEntry item = items[i];

                if ( !context.isConnected() ) {
                    return;
                }

                if ( item.hasFlag(ImageFlag.FLAGGED) ) {
                    flagUpdater.dispatchAction( item.asArray(), ImageFlag.NOTIFIED, FlagOperation.CLEAR, RequestMethod.DEFERRED );
                }
            }
        }
    }

    public final void createFolder(NamedItem2 folder) {
        try {
            requestFactory
                    .createFolder(folder)
                    .execute(requestFactory.getConnection());

            context.getEventDispatcher().dispatchFolderEvent(folder, FolderEvent.CREATED);
        }
        catch (Exception e) {
            Log2.logDebug( StringDecoder.decode(""), e );

            context.getEventDispatcher().dispatchFolderEvent(folder, FolderEvent.CREATE_FAILED);
        }
    }

    public final void openFile( String folderPath ) {
        openFolder( folderPath );
    }

    public final void navigateTo( NamedItem2 folder ) {
        openFolder( folder.getName() );
    }

    public final void openFolder(String folderPath ) {
        try {
            TokenReader reader = requestFactory.openFolder(folderPath).execute( requestFactory.getConnection() ).createReader();

            while ( reader.isNotStartDocument() ) {
                if ( reader.isStartTagNamed( StringDecoder.decode("") ) ) {

                    NamedItem2 folder = context.getFolder(reader.getTrimmedText());
                    folder.setName( folderPath );
                    folder.makeVisible();

                    context.getEventDispatcher().dispatchFolderEvent(folder, FolderEvent.OPENED );
                    return;
                }
                reader.next();
            }
        }
        catch (Exception e ) {
            Log2.logDebug( StringDecoder.decode(""), e );

            NamedItem2 folder = new NamedItem2( context,  null );
            folder.setName( folderPath );

            context.getEventDispatcher().dispatchFolderEvent(folder, FolderEvent.OPEN_FAILED);
        }
    }

    /** Renames the folder in the background; its dialog waits for the folder event that tells how it ended */
    public final void renameNode( final NamedItem2 folder, final String newName ) {
        ThreadUtils.startMinPriorityThread( StringDecoder.decode(""), new Runnable() {
            public void run() {
                renameFolder( folder, newName );
            }
        } );
    }

    public final void renameFolder(NamedItem2 folder, String newName ) {
        try {
            requestFactory
                    .renameFolder(folder, newName )
                    .execute(requestFactory.getConnection() );

            folder.setName( newName );
            context.getEventDispatcher().dispatchFolderEvent(folder, FolderEvent.RENAMED);
        }
        catch ( Exception e ) {
            Log2.logDebug( StringDecoder.decode(""), e );
            context.getEventDispatcher().dispatchFolderEvent(folder, FolderEvent.RENAME_FAILED);
        }
    }

    // command events

    @Override
    public boolean handleStringCommand(IncomingMessage message, String xml ) {
        if ( super.handleStringCommand( message, xml ) ) {
            return true;
        }
        if ( message.isHeader( StringDecoder.decode("") ) ) {
            readOfflineMessages( xml );
            return true;
        }
        if ( !( message.isHeader( StringDecoder.decode("") ) || message.isHeader( StringDecoder.decode("") ) ) ) {
            if ( message.isHeader(StringDecoder.decode("")) ) {

                Log2.handleException( StringDecoder.decode("") );
            }
            return false;
        }
        Log.debug( StringDecoder.decode("") + message );

        TokenReader reader = new TokenReader(xml );

        String currentAccount = null;

        while ( reader.isNotStartDocument() ) {
            if ( reader.isStartTagNamed( "" ) ) {
                currentAccount = reader.getAttribute( "" );
            }

            if ( reader.isStartTagNamed( "" ) ) {
                if ( currentAccount != null ) {
                    String address = reader.getAttribute( "" ) + "@" + currentAccount;

                    String name = reader.getDecodedAttribute("");
                    int flag = reader.getIntAttribute("");
                    ChannelKind project = ChannelKind.fromId(reader.getIntAttribute(""));

                    CacheEntry item = context.getTab(address, project);
                    item .applyFlag(ImageFlag.fromCode(flag), message.isHeader(StringDecoder.decode("")));
                    item .setDisplayName( name );

                    Log.debug(StringDecoder.decode("") + item);

                    if (ImageFlag.NOTIFIED.getCode() == flag) {

                        Log.debug(StringDecoder.decode(""));
                        context.getEventDispatcher().dispatchItemStatus(item, message.isHeader(StringDecoder.decode("")) ? EventType2.STATUS_SET : EventType2.STATUS_CLEARED);
                    }
                }
                else {
                    throw new IllegalStateException(StringDecoder.decode("") + xml);
                }
            }

            reader.next();
        }

        return true;
    }

    @Override
    public String buildResponse(IncomingMessage message) {
        AuthRequest request = new AuthRequest();
        request.setHost(context.getProfileName());
        request.setPassword(context.getProfile().getKey());

        RequestType type = RequestType.parse(message.get(0));

        request.addEntry( ServerHost.stagingHost.withPath("?" + StringUtil.replace(message.get(2), ",", StringDecoder.decode(""))));
        request.addEntry( ServerHost.primaryHost );

        LoginHelper.refreshServers(context, request);

        return context.getServers() .resolve(ServerHost.stagingHost);
    }

    /**
     * Reads the list of the messages stored while the user was away, and fetches them, the oldest first, in the background.
     */
    final void readOfflineMessages( String xml ) {
        TokenReader reader = new TokenReader( xml );
        final List messages = new ArrayList();
        while ( reader.isNotStartDocument() ) {
            if ( reader.isStartTagNamed( StringDecoder.decode("") ) ) {
                messages.add( new RemoteFileEntry( context, requestFactory.getConnection(), reader ) );
            }
            reader.next();
        }
        Collections.sort( messages );
        ThreadUtils.startMinPriorityThread( context.getProfileName(), new Runnable() {
            public void run() {
                for (int i = 0; i < messages.size(); i++) {
                    final RemoteFileEntry message = (RemoteFileEntry) messages.get( i );
                    // its contact's window is opened for it on the event thread, as for a message received, to show it once fetched
                    try {
                        EventQueue.invokeAndWait( new Runnable() {
                            public void run() {
                                ((ClientController) context.getController()).findClient( message.getTemplate().getId(), true );
                            }
                        } );
                    } catch ( Exception e ) {
                        Log2.logError( StringDecoder.decode(""), e );
                    }
                    message.download();
                }
            }
        } );
    }

    public final void sendText( String text ) {
        sendCommand( text );
    }

    public final void sendCommand( String cmd ) {
        if ( context.getProfileName() == null ) {
            throw new NullPointerException( StringDecoder.decode("") );
        }
        AuthRequest request = new AuthRequest();
        request.setHost(context.getProfileName());
        request.setPassword(context.getProfile().getKey());
        ServerHost entry = ServerHost.fromUrl(cmd);

        request.addEntry(entry);

        try {
            LoginHelper.refreshServers(context, request);
        }
        catch (Exception e) {
            Log2.logError( StringDecoder.decode("") + cmd + StringDecoder.decode(""), e);
        }
    }
}
