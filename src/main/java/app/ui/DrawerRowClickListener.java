/*
 * Passes a tap on a drawer row to the adapter's OnItemSelectedListener, together with the row's
 * layout position.
 */
package app.ui;

import android.view.View;

public class DrawerRowClickListener implements View.OnClickListener {

    public final DrawerAdapter adapter;
    public final DrawerAdapter.DrawerViewHolder holder;

    public DrawerRowClickListener(DrawerAdapter drawerAdapter, DrawerAdapter.DrawerViewHolder drawerViewHolder) {
        this.adapter = drawerAdapter;
        this.holder = drawerViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so a listener set after the rows were created still
        // receives the taps.
        OnItemSelectedListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemSelected(holder.getLayoutPosition());
        }
    }
}
