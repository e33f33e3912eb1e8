package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

/**
 * This class creates a <tt>JFrame</tt> that can be closed by pressing the '<tt>
 * ESC</tt>' key.  Child classes of this class may override the
 * <tt>closeWindow()</tt> method to handle closing their custom windows.
 */
public class EscapeClosableFrame extends JFrame
{
  public EscapeClosableFrame()
  {
    this(true);
  }
  
  public EscapeClosableFrame(boolean escapeCloses)
  {
    init(escapeCloses); 
  }
  
  private void init(boolean escapeCloses)
  {
    // Set the default operation when clicking the red button.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // ------------------------------------------------------            
    // Define an action for red button.
    addWindowListener(new FrameCloseListener(this));
    // ------------------------------------------------------             
    // Define an action for the ESC key.
    // ------------------------------------------------------ 
    JPanel content = (JPanel)getContentPane();

    // Close on ESC
    if(escapeCloses)
      content.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), StringDecoder.decode(""));

    // Also close on cmd-W
    content.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), StringDecoder.decode(""));
    
    content.getActionMap().put(StringDecoder.decode(""), new FrameCloseAction(this));

  } // end init()
  
  // ----------------------------------------------------------------
  // Implement custom close functions here.
  
  /** Closes the EscapeClosableFrame by disposing of it. */
  protected void closeWindow()
  {
    dispose();
  }
}
