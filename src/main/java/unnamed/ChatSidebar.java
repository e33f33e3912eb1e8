package unnamed;

import java.awt.BorderLayout;
import java.util.Collections;

import javax.swing.JPanel;

/**
 * The side panel of a group chat window: the topic line and the member list.
 */
public final class ChatSidebar extends JPanel {
  final MemberListPanel memberList = new MemberListPanel();
  final TopicBar topicBar = new TopicBar();

  public ChatSidebar() {
    super(new BorderLayout());
    add(topicBar, BorderLayout.NORTH);
    add(memberList, BorderLayout.CENTER);
  }

  public final void setPanelVisible(boolean visible) {
    setVisible(visible);
  }

  public final void reset() {
    memberList.setMembers(Collections.EMPTY_LIST);
    topicBar.setInfo(null);
  }
}
