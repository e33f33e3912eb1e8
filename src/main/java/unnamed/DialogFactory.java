package unnamed;

/**
 * Builds the calls to the offline message service of a session: reading a stored message and deleting it.
 */
final class DialogFactory {

    static ImapRequest createMessageDialog(final Session2 session, final String messageId) {
        return create(session, StringCipher.decode("") + XmlNode.escapeXml(messageId) + StringCipher.decode(""));
    }

    static ImapRequest createTextDialog(final Session2 session, final String messageId) {
        return create(session, StringCipher.decode("") + XmlNode.escapeXml(messageId) + StringCipher.decode(""));
    }

    /** Wraps the body of a call in the envelope that carries the session's ticket */
    private static ImapRequest create(final Session2 session, final String body) {
        final StringBuffer content = new StringBuffer();
        content.append(StringCipher.decode(""));
        content.append(StringCipher.decode("") + XmlNode.escapeXml(session.getServers().resolve(ServerHost.primaryHost)) + StringCipher.decode(""));
        content.append(StringCipher.decode(""));
        content.append(body);
        content.append(StringCipher.decode(""));
        return new ImapRequest(AppSettings.getString(StringCipher.decode("")), content.toString());
    }
}
