package unnamed;

/**
 * What is done with an offered transfer, as the session's settings say.
 */
public enum ConnectionState2
{
    ACCEPT, PAUSE;

    /** The state the setting names, or null if it names none */
    public static ConnectionState2 fromValue(String value)
    {
        if (value != null)
        {
            ConnectionState2[] states = values();
            for (int i = 0; i < states.length; i++)
                if (states[i].name().equalsIgnoreCase(value.trim()))
                    return states[i];
        }
        return null;
    }
}
