package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK's AdView: an empty view whose every load ends in no fill. */
public class h extends View {
    public c_2 listener;

    public h(Context context) {
        super(context);
    }

    /** Nothing is ever filled, so the view takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** The failure reaches the listener that is set when the main looper runs it. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.c(l.noFill());
        });
    }
}
