package unnamed;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/** Row of icon buttons driving a TaskController; their state follows the controller. */
public final class ControlPanel extends JPanel
{
   private TaskController controller;

   public ControlPanel(TaskController controller)
   {
      super(new FlowLayout(FlowLayout.RIGHT));
      this.controller = controller;
      add(new StartAction(this, StringDecoder.decode(""), StringDecoder.decode("")));
      add(new FinishAction(this, StringDecoder.decode(""), StringDecoder.decode("")));
      add(new ResetAction2(this, StringDecoder.decode(""), StringDecoder.decode("")));
      add(new CancelAction(this, StringDecoder.decode(""), StringDecoder.decode("")));
      UpdateListener updater = new RepaintStateUpdater(this);
      controller.addListener(updater);
      updater.updateAll();
   }

   public final TaskController getController()
   {
      return controller;
   }
}
