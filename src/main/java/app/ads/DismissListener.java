package app.ads;

/**
 * Reports completion when the full-screen ad is dismissed.
 */
public class DismissListener extends c.d.b.a.a.k {
    public final LoadCallback parent;

    public DismissListener(LoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        parent.manager.callback.onAdFinished(parent.adType, parent.placement);
    }
}
