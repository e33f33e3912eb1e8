package unnamed;

public final class Messages {

    private static LocalizedTextLookup translator = null;

    public static void setTranslator(LocalizedTextLookup translator) {
        Messages.translator = translator;
    }

    public static String getTextOrSelf( String text ) {
        String localized = getText( text );

        if ( localized != null ) {
            return localized;
        }
        return text;
    }

    /** The text of a key to label an item with, or the key itself when there is none */
    public static String getLabel( String key ) {
        return getTextOrSelf( key );
    }

    public static String getText( String key ) {
        return lookupText( key );
    }

    public static String expandPlaceholders( String value ) {

        int loc = 0;

        while( (loc = value .indexOf( StringDecoder.decode(""), loc )) != -1 ) {

            int loc2 = loc + 1;
            int loc3 = value .indexOf( "]", loc2 );

            if ( loc3 != -1 ) {

                int loc4 = value .indexOf( ":", loc ) + 1;
                String symbol = value .substring( loc4, loc3 );

                value = value .substring(0, loc) + getText( symbol ) + value .substring(loc3 + 1);
            }

            loc++;
        }

        return value;
    }

    public static boolean hasTranslation( String key ) {
        if ( key == null || key .length() == 0 ) {
            return false;
        }

        return translator .hasKey( key );
    }

    public static String lookupText(String key) {
        if ( key == null ) {
            return null;
        }
        if ( key .length() == 0 ) {
            return "";
        }
        if ( translator == null ) {
            return StringDecoder.decode("") + key;
        }
        String message = translator.getText(key);

        if (message != null ) {
            return message;
        }

        return null;
    }

    public static String formatText(String key, Object... args) {
        try {
            String format = getText( key );

            if ( format != null ) {
                for ( int i = 0; i < args.length; i++ ) {
                    format = StringUtil.replace( format, "{" + i + "}", String.valueOf( args[i] ) );
                }
            }

            return format;
        }
        catch ( Exception e ) {
            Log.error(StringDecoder.decode("") + key, e);
            return StringDecoder.decode("");
        }
    }

    public static String formatLongText( String key, long arg ) {
        return formatText( key, String.valueOf(arg) );
    }

    public static String format(String key, Object... args) {
        return formatText( key, args );
    }

    public static String formatCount( String key, int count ) {
        return formatLongText( key, count );
    }
}
