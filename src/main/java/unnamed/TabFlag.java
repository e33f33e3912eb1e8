package unnamed;

/**
 * Whether a frame's flag is raised, shown on its tab.
 */
public final class TabFlag {
  private boolean active;

  public final boolean isActive() {
    return active;
  }

  public final void setActive(boolean active) {
    this.active = active;
  }
}
