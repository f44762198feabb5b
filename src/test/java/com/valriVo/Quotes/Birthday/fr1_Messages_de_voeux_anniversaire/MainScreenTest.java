/*
 * Robolectric tests of the main drawer screen. Before each test, setUp calls useServer() and
 * replaces the static AppConfig image, category-name and category-id arrays with two known
 * entries. start() builds NavigationDrawerMain and waits until the grid has a child view for every
 * adapter item. The tests check three things: a grid tap opens the slider with all three arrays
 * and the tapped position; the navigation drawer opens itself until the
 * "navigation_drawer_learned" preference is set and can switch the grid to favorites; and back
 * first closes the drawer before asking to exit.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import static app.TestSupport.texts;
import static app.TestSupport.useServer;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.db.FavoriteDb;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() throws Exception {
        useServer();
        // AppConfig fields are static, so these assignments override whatever an earlier test or
        // the app set. The three arrays line up by index: entry 1 is gateau_bleu.png, category
        // Gateaux, id 2.
        AppConfig.images = new String[]{"rose.png", "gateau_bleu.png"};
        AppConfig.categoryNames = new String[]{"Fleurs", "Gateaux"};
        AppConfig.categoryIds = new String[]{"1", "2"};
    }

    public NavigationDrawerMain start() throws InterruptedException {
        NavigationDrawerMain main = Robolectric.buildActivity(NavigationDrawerMain.class).setup().get();
        // Tests index getChildAt directly, so they need one laid-out child per adapter item first.
        // With the two images above, that means two children.
        waitFor(() -> main.grid.getChildCount() == main.grid.getAdapter().getCount());
        return main;
    }

    @Test
    public void tappingAnImageOpensTheSliderAtIt() throws Exception {
        NavigationDrawerMain main = start();
        assertEquals(2, main.grid.getChildCount());
        assertEquals("gateau_bleu.png", main.grid.getChildAt(1).getContentDescription());
        // Position 1 and id 1 pick the second image. The slider intent must still carry the
        // complete arrays plus that position, not only the tapped entry.
        main.grid.performItemClick(main.grid.getChildAt(1), 1, 1);
        Intent slider = shadowOf(main).getNextStartedActivity();
        assertEquals(SlideImageActivity.class.getName(), slider.getComponent().getClassName());
        assertArrayEquals(AppConfig.images, slider.getStringArrayExtra("IMAGE_ARRAY"));
        assertArrayEquals(AppConfig.categoryNames, slider.getStringArrayExtra("IMAGE_CATNAME"));
        assertArrayEquals(AppConfig.categoryIds, slider.getStringArrayExtra("ITEMID"));
        assertEquals(1, slider.getIntExtra("POSITION_ID", -1));
    }

    @Test
    public void theDrawerOpensItselfUntilLearnedAndSwitchesToFavorites() throws Exception {
        NavigationDrawerMain main = start();
        // Robolectric starts each test with empty preferences, so the learned flag is unset and
        // the drawer is expected to open on its own.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Opening it is what teaches it; the drawer is open, so it is learned now.
        main.drawerFragment.drawerToggle.onDrawerOpened(main.drawerLayout);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("navigation_drawer_learned", false));
        // A second activity, built after the flag is stored, must start with its drawer closed.
        assertFalse(start().drawerLayout.isDrawerOpen(GravityCompat.START));

        ContentValues favorite = new ContentValues();
        favorite.put("imagecatname", "Gateaux");
        favorite.put("imageurl", "gateau_rouge.png");
        // The favorite is written straight into the Favorite table. Its imageurl and imagecatname
        // values are what the grid is expected to show once Favorites is chosen.
        new FavoriteDb(main).getWritableDatabase().insert("Favorite", null, favorite);
        RecyclerView rows = main.findViewById(R.id.navigation_drawer);
        // Row 0 is Today and row 1 is Favorites. Clicking row 1 must set the title, load the
        // stored favorite into the grid arrays and move the drawer highlight to 1.
        assertEquals("Today\nFavorites\n", texts(rows));
        rows.getChildAt(1).performClick();
        assertEquals("Favorites", main.getTitle());
        assertArrayEquals(new String[]{"gateau_rouge.png"}, main.imageUrls);
        assertArrayEquals(new String[]{"Gateaux"}, main.categoryNames);
        assertEquals(1, main.grid.getAdapter().getCount());
        assertEquals(1, main.drawerFragment.adapter.highlightPosition);

        // Row 0 switches the grid back to the day's images held in AppConfig.
        rows.getChildAt(0).performClick();
        assertArrayEquals(AppConfig.images, main.imageUrls);
    }

    @Test
    public void backAsksBeforeExitingAndCancelCloses() throws Exception {
        NavigationDrawerMain main = start();
        // An open drawer takes the first back; the dialog waits until it is closed.
        main.onBackPressed();
        // No dialog has been shown in this test yet, so the latest dialog is still null.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Storing the flag before the next start() keeps the new activity's drawer closed, so its
        // back press reaches the exit dialog.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("navigation_drawer_learned", true).apply();
        main = start();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit?\nCancel\nExit\n", texts(dialog.getWindow().getDecorView()));
        // Cancel must dismiss the dialog without finishing the activity.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
