package unnamed;

final class LoadTask implements Runnable
{
  private String message;
  private HistoryPanel owner;

  
  LoadTask(HistoryPanel owner, String message)
  {
    this.owner = owner;
    this.message = message;
  }

  
  public final void run()
  {
    try
    {
      owner.comboBox.insertItemAt("[" + DateUtil.time() + "] " + this.message, 0);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
    }
    while (owner.comboBox.getItemCount() >= 50)
    {
      owner.comboBox.removeItemAt(owner.comboBox.getItemCount() - 1);
    }

    if (owner.comboBox.getItemCount() > 0)
    {
      owner.comboBox.setSelectedIndex(0);
    }
    if (owner.output != null)
    {
      owner.output.println(this.message);
    }
  }
}
