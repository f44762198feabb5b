/*
 * RecyclerView adapter for navigation-drawer rows, each showing a DrawerItem's title with its icon
 * drawn to the left. Each created row gets a touch listener that marks it selected while pressed,
 * and a click listener that passes its position to the adapter's OnItemSelectedListener. A row is
 * painted gray when its position equals highlightPosition or selectedPosition, so a change of
 * selection must notify both the old and the new row before their backgrounds are redrawn.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter {

    public List<DrawerItem> items;
    /**
     * -1 means no row is pressed; change it through setSelectedPosition so that the affected rows
     * are rebound.
     */
    public int selectedPosition = -1;
    /**
     * Kept gray apart from touches; as an int field it starts at 0, so the first row is
     * highlighted until this is changed.
     */
    public int highlightPosition;
    public OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DrawerViewHolder drawerViewHolder = new DrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false));

        drawerViewHolder.itemView.setOnTouchListener(new DrawerRowTouchListener(this,drawerViewHolder));
        drawerViewHolder.itemView.setOnClickListener(new DrawerRowClickListener(this,drawerViewHolder));

        return drawerViewHolder;
    }

    public static class DrawerViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public DrawerViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_name);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DrawerViewHolder holder = (DrawerViewHolder) viewHolder;
        holder.title.setText(items.get(position).title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(items.get(position).icon, null, null, null);

        if (highlightPosition==position||selectedPosition==position) {
            int color = holder.itemView.getContext().getResources().getColor(R.color.selected_gray);
            holder.itemView.setBackgroundColor(color);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty drawer instead of throwing.
        return items != null ? items.size() : 0;
    }

    public static void setSelectedPosition(DrawerAdapter adapter, int position) {
        int lastPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        // Example: pressing row 3 while row 1 was selected rebinds row 1, now transparent, and row
        // 3, now gray; a -1 on either side skips that notify.
        if (lastPosition >= 0) {
            adapter.notifyItemChanged(lastPosition);
        }
        if (position >= 0) {
            adapter.notifyItemRangeChanged(position, 1);
        }
    }
}
