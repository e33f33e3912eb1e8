package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Filtert nach regulären Ausdrücken.
 */
public final class RegexFilter
{
    private String[]  patterns;
    private Pattern[] compiledPatterns;

    public RegexFilter( String[] patterns )
    {
        this.patterns = patterns;
    }

    public final void dispose()
    {
        this.patterns = null;
        this.compiledPatterns = null;
    }

    public final String[] getPatterns()
    {
        return this.patterns;
    }

    public final boolean matches( String s )
    {
        if ( this.findMatch( s ) != null )
        {
            return true;
        }
        return false;
    }

    private String findMatch( String s )
    {
        if ( this.compiledPatterns == null )
        {
            this.compiledPatterns = new Pattern[this.patterns.length];
            for ( int i = 0; i < this.compiledPatterns.length; i++ )
            {
                this.compiledPatterns[i] = Pattern.compile( this.patterns[i] );
            }
        }

        Matcher m = null;
        // one matcher is reused for all patterns
        for ( Pattern p : this.compiledPatterns )
        {
            if ( m == null )
            {
                m = p.matcher( s );
            }
            else
            {
                m.usePattern( p );
                m.reset();
            }
            if ( m.find() )
            {
                return m.group();
            }
        }
        return null;
    }
}
