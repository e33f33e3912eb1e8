package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stellt eine Liste von zwischengepufferten Log-Einträgen dar
 */
public final class BufferedLog
{
    private final static TextElement         separator = new TextElement(
                                                             EncodedStrings.decode( "" ),
                                                             EncodedStrings.decode( "" ) );
    private static List                instances       = new ArrayList();

    private static List                instanceFiles   = new ArrayList();

    static
    {
        CleanupTask2 task = new CleanupTask2( EncodedStrings.decode( "" ) );

        task.start();
    }

    public static File[] getAllFiles()
    {
        return (File[])instanceFiles.toArray( new File[0] );
    }

    private File   file;

    private Session2 context;
    private List               list = new ArrayList();


    public BufferedLog( Session2 context )
    {
        this.context = context;
    }

    public final void init()
    {
        this.file =
                BufferedLog
                        .fileFor( this.context.getProfileName() );
        if ( this.file == null )
        {
            throw new NullPointerException( EncodedStrings.decode( "" ) );
        }
        synchronized ( instances )
        {
            instanceFiles.add( this.file );
            instances.add( this );
        }
    }

    public final void clear()
    {
        synchronized ( instances )
        {
            instanceFiles.remove( this.file );
            instances.remove( this );
        }
        this.flush();
        synchronized ( this.list )
        {
            this.list.clear();
            this.file = null;
        }
    }

    public final File getFile()
    {
        return this.file;
    }

    private static File fileFor( String profileName )
    {
        return FileUtils2.uniqueFile( new File(
                AppPaths2.getFile( EncodedStrings.decode( "" ) ),
                EncodedStrings.decode( "" ) + DateUtil.currentDay() + "_" + profileName +
                        EncodedStrings.decode( "" ) ) );
    }

    static void flushAll()
    {
        synchronized ( instances )
        {
            for ( Iterator eas = instances.iterator(); eas.hasNext(); )
            {
                BufferedLog fw = (BufferedLog)eas.next();
                fw.flush();
            }
        }
    }

    private void flush()
    {
        synchronized ( this.list )
        {
            if ( this.file == null )
            {
                return;
            }

            if ( !this.list.isEmpty() )
            {
                StringBuffer buffer = new StringBuffer();
                for ( Iterator eas = this.list.iterator(); eas.hasNext(); )
                {
                    Object o = eas.next();
                    buffer.append( "\t" ).append( o ).append( "\n" );

                    XmlNode ea = (XmlNode)o;
                    ea.dispose();
                }
                RecordFileWriter.appendToFile( file, BufferedLog.separator,
                        buffer.toString() );
                this.list.clear();
            }
        }
    }

    public final void append( XmlNode ea )
    {
        synchronized ( this.list )
        {
            this.list.add( ea );
        }

        if ( PlatformInfo.isOsNameFamily()
                || Platform2.isAvailable() )
        {
            this.flush();
        }
    }
}
