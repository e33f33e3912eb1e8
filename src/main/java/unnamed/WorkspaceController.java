package unnamed;

/** A tree controller working for one session. */
public abstract class WorkspaceController extends AbstractTreeController {
    protected Session2 session;

    public final Session2 getSession() {
        return this.session;
    }
}
