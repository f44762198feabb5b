/*
 * ActionBarDrawerToggle that refreshes the host activity's options menu after the superclass has
 * handled the drawer opening or closing. The first time the drawer opens, it also records that the
 * user has learned the drawer, both in the fragment's userLearnedDrawer flag and in default shared
 * preferences under navigation_drawer_learned.
 */
package app.ui;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.NavigationDrawerFragment;

public class DrawerToggle extends ActionBarDrawerToggle {

    public final NavigationDrawerFragment fragment;
    public DrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
        this.fragment=fragment;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        // A detached fragment may return null from getActivity(), so the callback stops here.
        if (!fragment.isAdded()) {
            return;
        }

        // Setting the field first means later openings do not write the preference again.
        if (!fragment.userLearnedDrawer) {
            fragment.userLearnedDrawer = true;
            PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit()
                    .putBoolean("navigation_drawer_learned", true).apply();
        }

        fragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getActivity().invalidateOptionsMenu();
    }
}
