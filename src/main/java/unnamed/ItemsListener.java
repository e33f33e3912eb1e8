package unnamed;

public interface ItemsListener
{
   void setStatusEntries(Resolvable[] entries);
}
