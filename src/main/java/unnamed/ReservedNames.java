package unnamed;

/** The names of the defined services, which no group of the contact tree takes. */
final class ReservedNames
{
    static String[] getNames()
    {
        return (String[]) ServiceDefinition.map.keySet().toArray(new String[0]);
    }
}
