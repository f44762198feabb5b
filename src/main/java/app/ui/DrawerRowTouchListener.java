/*
 * Marks a drawer row as selected while a finger is down on it, and clears the mark when the finger
 * lifts or the gesture is cancelled.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class DrawerRowTouchListener implements View.OnTouchListener {

    public final DrawerAdapter adapter;
    public final DrawerAdapter.DrawerViewHolder holder;

    public DrawerRowTouchListener(DrawerAdapter drawerAdapter, DrawerAdapter.DrawerViewHolder drawerViewHolder) {
        this.adapter = drawerAdapter;
        this.holder = drawerViewHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DrawerAdapter.setSelectedPosition(adapter, holder.getLayoutPosition());
                // Returning false leaves the event unconsumed, so the row's click listener still
                // receives the tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Passing -1 un-highlights the row unless it matches highlightPosition.
                DrawerAdapter.setSelectedPosition(adapter, -1);
                return false;
            default:
                // Every other action is reported as consumed here.
                return true;
        }
    }
}
