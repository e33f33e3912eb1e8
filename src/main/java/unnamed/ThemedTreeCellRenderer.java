package unnamed;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public abstract class ThemedTreeCellRenderer implements TreeCellRenderer
{
  protected JLabel label = new JLabel();

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
       boolean leaf, int row, boolean hasFocus)
  {
    configure(value, expanded);
    if (LookAndFeelManager.isKnownLookAndFeelClass())
    {
      if (LookAndFeelManager.detectJavaVersion() == 4)
      {
        label.setBackground(ColorCodec.TRANSPARENT);
      } else if (LookAndFeelManager.detectJavaVersion() == 6)
      {
        label.setOpaque(selected);
        label.setForeground(UIManager.getColor(selected?
          StringDecoder.decode(""):
          StringDecoder.decode("")));
        label.setBackground(selected?
          UIManager.getColor(StringDecoder.decode("")):
          ColorCodec.TRANSPARENT);
      }
    } else if (!LookAndFeelManager.isLookAndFeelNamedA())
    {
      label.setOpaque(selected);
      label.setForeground(UIManager.getColor(selected?
        StringDecoder.decode(""):
        StringDecoder.decode("")));
      label.setBackground(UIManager.getColor(selected?
        StringDecoder.decode(""):
        StringDecoder.decode("")));
    } else
    {
      label.setOpaque(false);
    }
    return label;
  }

  protected abstract void configure(Object value, boolean expanded);
}
