/*
 * Runnable that, when run, syncs the fragment's drawerToggle indicator with whether the drawer is
 * currently open.
 */
package app.ui;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.NavigationDrawerFragment;

public class DrawerDelayedOpen implements Runnable {
    public final NavigationDrawerFragment fragment;

    public DrawerDelayedOpen(NavigationDrawerFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.syncState();
    }
}
