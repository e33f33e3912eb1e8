package unnamed;

public interface SessionListener2
{

    public abstract void onStateChanged(boolean flag);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();
}
