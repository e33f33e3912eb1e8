package unnamed;

public final class IntervalTimer
{
    private long lastTime;
    
    public final boolean check() {
        if (System.currentTimeMillis() - this.lastTime > 15000L) {
            this.lastTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
