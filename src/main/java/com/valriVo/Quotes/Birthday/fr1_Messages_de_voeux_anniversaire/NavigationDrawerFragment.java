/*
 * Drawer list with two rows, Today and Favorites, that reports a tapped row to its host activity.
 * onCreateView builds the list and adapter; the host then calls setUp, which adds the toggle,
 * selects row 0 and opens the drawer while the stored "navigation_drawer_learned" flag is false. A
 * selection highlights its row, closes the drawer and forwards the position, so the host must
 * implement OnItemSelectedListener.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DrawerAdapter;
import app.ui.DrawerDelayedOpen;
import app.ui.DrawerItem;
import app.ui.DrawerToggle;
import app.ui.OnItemSelectedListener;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.util.Arrays;

/**
 * The drawer: "Today" and "Favorites". It opens by itself until the user has opened it once.
 */
public class NavigationDrawerFragment extends Fragment implements OnItemSelectedListener {
    public DrawerToggle drawerToggle;
    /**
     * Read once in onCreate; while false, setUp opens the drawer at start.
     */
    public boolean userLearnedDrawer;
    public DrawerLayout drawerLayout;
    public DrawerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean("navigation_drawer_learned", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DrawerAdapter(Arrays.asList(new DrawerItem("Today", null), new DrawerItem("Favorites", null)));
        // Taps on a row come back through onItemSelected.
        adapter.listener = this;
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Needs onCreateView to have run first, since the onItemSelected call here uses the adapter.
     */
    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Selecting row 0 closes the drawer, so the first-start open has to come after it, not
        // before.
        onItemSelected(0);
        if (!userLearnedDrawer) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
        drawerLayout.post(new DrawerDelayedOpen(this));
    }

    @Override
    public void onItemSelected(int pos) {
        adapter.highlightPosition = pos;
        adapter.notifyDataSetChanged();
        drawerLayout.closeDrawer(GravityCompat.START);
        ((OnItemSelectedListener) getActivity()).onItemSelected(pos);
    }
}
