package unnamed;

import java.io.File;

public final class ProfileConfig
{
    private String certFileName, keyFileName;

    private File   configFile;

    private String displayName; // cached display name

    public ProfileConfig( File configFile )
    {
        this.configFile = configFile;

        if ( this.configFile == null )
        {
            throw new RuntimeException( EncodedStrings.decode( "" ) );
        }

        String xmlContent = readContent();

        try
        {
            /**
             * Iterate through XML properties:
             *      (1) file names for key and certificate file
             *      (2) display name of profile
             */
            TokenReader reader = new TokenReader( xmlContent );
            while ( reader.isNotStartDocument() )
            {
                if ( reader.isStartTagNamed( EncodedStrings.decode( "" ) ) )
                {
                    if ( reader.attributeEqualsIgnoreCase(
                            EncodedStrings.decode( "" ), EncodedStrings.decode( "" ) ) )
                    {
                        keyFileName =
                                reader.getAttributeValue( EncodedStrings.decode( "" ) );
                    }
                    if ( reader.attributeEqualsIgnoreCase(
                            EncodedStrings.decode( "" ), EncodedStrings.decode( "" ) ) )
                    {
                        certFileName =
                                reader.getAttributeValue( EncodedStrings.decode( "" ) );
                    }
                }
                if ( reader.isStartTagNamed( EncodedStrings.decode( "" ) ) )
                {
                    displayName =
                            reader.getAttributeValue( EncodedStrings.decode( "" ) );
                }
                reader.next();
            }
        }
        catch ( Exception e )
        {
            Log2.logError( EncodedStrings.decode( "" ) + configFile, e );
        }

        if ( displayName == null )
        {
            displayName = Messages.getText( EncodedStrings.decode( "" ) );
        }

        if ( ( null == certFileName ) || ( null == keyFileName ) )
        {
            throw new RuntimeException( EncodedStrings.decode( "" ) +
                    configFile +
                    EncodedStrings.decode( "" ) );
        }
    }

    private String readContent()
    {
        String result;
        byte[] xmlContent;
        if ( FileUtils2.isArchive( configFile ) )
        {
            try
            {
                xmlContent =
                        FileCopier.readResource( configFile +
                                EncodedStrings.decode( "" ) );
                result = new String( xmlContent );
            }
            catch ( Exception e )
            {
                e.printStackTrace();
                throw new RuntimeException( EncodedStrings.decode( "" )
                        + e );
            }
        }
        else if ( configFile.isDirectory() )
        {
            File file = new File( configFile, EncodedStrings.decode( "" ) );
            if ( !file.isFile() )
            {
                throw new RuntimeException( EncodedStrings.decode( "" ) +
                        configFile );
            }
            result = FileUtils2.readText( file );

            // drop everything up to and including the marker and save the file
            if ( result.indexOf( EncodedStrings.decode( "" ) ) != -1 )
            {
                result =
                        result.substring( result.indexOf( EncodedStrings.decode( "" ) ) +
                                EncodedStrings.decode( "" ).length() );
                FileUtils2.writeTextSafely( file, result );
            }
        }
        else
        {
            throw new RuntimeException( EncodedStrings.decode( "" ) +
                    configFile );
        }
        return result;
    }

    public final String getDisplayName()
    {
        return displayName;
    }

    public final String getKeyFilePath()
    {
        if ( FileUtils2.isArchive( configFile ) )
        {
            return configFile + EncodedStrings.decode( "" ) + keyFileName;
        }
        if ( configFile.isDirectory() )
        {
            return new File( configFile, keyFileName ).toString();
        }
        return null;
    }

    public final String getCertFilePath()
    {
        if ( FileUtils2.isArchive( configFile ) )
        {
            return configFile + EncodedStrings.decode( "" ) + certFileName;
        }
        if ( configFile.isDirectory() )
        {
            return new File( configFile, certFileName ).toString();
        }
        return null;
    }

    public final byte[] readBytes()
    {
        if ( FileUtils2.isArchive( configFile ) )
        {
            return FileCopier.readResource( configFile +
                    EncodedStrings.decode( "" ) );
        }
        return FileUtils2.readFileBytes( new File( configFile,
                EncodedStrings.decode( "" ) ) );
    }
}
