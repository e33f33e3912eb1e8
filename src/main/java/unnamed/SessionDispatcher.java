package unnamed;

/**
 * Hands a chat window the events of its session: members joining, messages typed and received, entries changing
 * and the messages stored while the user was away.
 */
final class SessionDispatcher {
  private final Client client;

  SessionDispatcher(Client client) {
    this.client = client;
  }

  public final void dispatch(CacheEntry entry, SessionState state, Object argument) {
    if (state == SessionState.JOIN) {
      client.getBuffer().addMember(entry);
      // a window of several members shows them
      client.getViews().resetViews();
      client.getViews().sidebar.memberList.setMembers(client.getBuffer());
      if (client.getViews().pictures.isExpanded())
        client.getViews().pictures.refreshList();
      client.printMessage(Messages.format(StringDecoder.decode(""), client.formatMember(entry)));
      client.onChannelEvent(entry, ChannelEventType.USER_JOINED, null);
    } else if (state == SessionState.MESSAGE && client.containsMember(entry)) {
      if (argument instanceof Dates) {
        // a line typed is shown in the window it was typed to, whose contact it names
        if (entry == client.getCurrentChannel())
          client.setStyle(client.getClient().getSelf(), new Style(((Dates) argument).getMessage(), null, null, null));
      }
      else if (argument != null)
        client.setStyle(entry, new Style(String.valueOf(argument), null, null, null));
    } else if (state == SessionState.ENTRY_CHANGED && client.containsMember(entry)) {
      // the fetched text is kept escaped for the pane already; its line breaks are the pane's
      if (argument instanceof DatedMessage)
        client.printMessage(StringUtil.replace(((DatedMessage) argument).getContent(), "\n", "<br>"));
      client.updateTabTitle();
      client.updateStatus();
    }
  }
}
