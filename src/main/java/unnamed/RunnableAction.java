package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RunnableAction implements ActionListener {

    /**
     * De taak die uitgevoerd wordt.
     */
    private PeriodicTask task;

    RunnableAction(final PeriodicTask doe){
      super();
      task=doe;
    }

    /**
     * voert de taak in de task uit.
     *
     * @param e {@inheritDoc}
     */
    public final void actionPerformed(final ActionEvent e) {
      try    {task.run();} catch (Exception ex) {Log2.logError(Constants.get("")+this+Constants.get(""), ex);}
    }

  }
