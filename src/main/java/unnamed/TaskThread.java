package unnamed;

final class TaskThread extends Thread
{
  private FileSelectionPanel task;
  
  TaskThread(FileSelectionPanel fileselectionpanel, String s)
  {
    super(s);task = fileselectionpanel;
  }
  
  @Override
  public final void run()
  {
    task.loadFiles();
  }
}
