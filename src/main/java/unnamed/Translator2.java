package unnamed;

/**
 * Auxiliary access a session may offer.
 */
public interface Translator2
{
}
