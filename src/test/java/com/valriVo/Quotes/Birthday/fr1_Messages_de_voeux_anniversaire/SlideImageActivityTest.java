/*
 * Robolectric tests of the image slider and of the zoom and wallpaper screens it opens, each run
 * after useServer() in setUp. start() builds SlideImageActivity from an intent holding the image
 * array, the category array and a position, then waits for the options menu to exist. Every menu
 * action goes through select(), which calls onOptionsItemSelected with the item found by id.
 * icon() reports which drawable resource a menu item's icon came from, and says() waits for a text
 * to appear in the root layout, where messages such as snackbars show up. The last tests build
 * PinchZoom and SetAsWallpaperActivity directly from imageIntent().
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

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.ads.AppConfig;
import app.db.FavoriteDb;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlideImageActivityTest {
    /**
     * Parallel arrays: each image's category sits at the same index, so rose.png is Fleurs and
     * both gateau images are Gateaux.
     */
    public static final String[] IMAGES = {"rose.png", "gateau_bleu.png", "gateau_rouge.png"};
    public static final String[] CATEGORIES = {"Fleurs", "Gateaux", "Gateaux"};

    @Before
    public void setUp() throws Exception {
        useServer();
    }

    public SlideImageActivity start(String[] images, String[] categories, int position) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlideImageActivity.class)
                .putExtra("IMAGE_ARRAY", images).putExtra("IMAGE_CATNAME", categories).putExtra("POSITION_ID", position);
        SlideImageActivity slider = Robolectric.buildActivity(SlideImageActivity.class, intent).setup().get();
        // menu is assigned once the options menu has been created. select() and icon() dereference
        // it, so they cannot run before this wait ends.
        waitFor(() -> slider.menu != null);
        return slider;
    }

    public static void select(SlideImageActivity slider, int id) {
        slider.onOptionsItemSelected(slider.menu.findItem(id));
    }

    public static int icon(SlideImageActivity slider, int index) {
        // Icons are compared by the resource id they were created from, so swapping the star or
        // play icon shows up as a different R.drawable value.
        return shadowOf(slider.menu.getItem(index).getIcon()).getCreatedFromResId();
    }

    public static boolean says(SlideImageActivity slider, String text) throws InterruptedException {
        // Returns waitFor's boolean, so a caller can assert that the text appeared within the wait
        // rather than at the moment of the call.
        return waitFor(() -> texts(slider.rootLayout).contains(text));
    }

    @Test
    public void aPageShowsItsImageFromTheServerOrWhyItFailed() throws Exception {
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        assertEquals(AppConfig.appTitle, slider.getTitle());
        View page = slider.viewPager.getChildAt(0);
        ImageView image = page.findViewById(R.id.slide_image);
        // The test waits for both a drawable and VISIBLE before checking that the page's progress
        // view is GONE, since the image does not arrive synchronously.
        assertTrue(waitFor(() -> image.getDrawable() != null && image.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.findViewById(R.id.slide_progress).getVisibility());

        // The test relies on missing.png not being served, so the page is expected to show the
        // load error text instead of an image.
        assertTrue(says(start(new String[]{"missing.png"}, new String[]{"Fleurs"}, 0), "Input/Output error"));
    }

    @Test
    public void theStarAddsAndRemovesTheFavouriteAndFollowsThePage() throws Exception {
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        // Menu item 0 is the favourite star: icon_star_border while the current image is not
        // stored, icon_fav once it is.
        assertEquals(R.drawable.icon_star_border, icon(slider, 0));
        select(slider, R.id.menu_fav);
        assertEquals(R.drawable.icon_fav, icon(slider, 0));
        // The stored row carries the current page's category with its URL, read back here by image
        // URL.
        assertEquals("Fleurs", new FavoriteDb(slider).getFavoritesByImageUrl("rose.png").get(0).catName);
        assertTrue(says(slider, "Added to Favorite"));

        // Page 1 is not a favourite, so the star must reset, and returning to page 0 must fill it
        // again. The icon therefore follows the current page, not the last tap.
        slider.viewPager.setCurrentItem(1);
        assertEquals(R.drawable.icon_star_border, icon(slider, 0));
        slider.viewPager.setCurrentItem(0);
        assertEquals(R.drawable.icon_fav, icon(slider, 0));

        // A second tap on a stored favourite deletes it, leaving the Favorite table empty.
        select(slider, R.id.menu_fav);
        assertEquals(R.drawable.icon_star_border, icon(slider, 0));
        assertTrue(new FavoriteDb(slider).getAllFavorites().isEmpty());
    }

    @Test
    public void autoPlayStepsEverySixSecondsAndStopsAtTheLastImage() throws Exception {
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        // Item 1 is play/pause. While playing, items 2 and 5 are expected to be hidden.
        select(slider, R.id.menu_play);
        assertEquals(R.drawable.icon_pause, icon(slider, 1));
        assertFalse(slider.menu.getItem(2).isVisible() || slider.menu.getItem(5).isVisible());
        // Pause restores the menu and no step follows.
        select(slider, R.id.menu_play);
        assertTrue(slider.menu.getItem(2).isVisible() && slider.menu.getItem(5).isVisible());
        // Seven idle seconds are more than one six-second step, so staying on page 0 shows that
        // pausing cancelled the pending step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(0, slider.viewPager.getCurrentItem());
        select(slider, R.id.menu_play);
        // Idling 5900 ms and then 100 ms pins the step at exactly 6000 ms after play: still page 0
        // at 5900, page 1 at 6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals(0, slider.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, slider.viewPager.getCurrentItem());
        // Six more seconds reach page 2, the last of three. Auto-play is expected to stop there on
        // its own, restore icon_play and show the hidden items again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, slider.viewPager.getCurrentItem());
        assertFalse(slider.autoPlaying);
        assertEquals(R.drawable.icon_play, icon(slider, 1));
        assertTrue(slider.menu.getItem(2).isVisible() && slider.menu.getItem(5).isVisible());

        // Pressing play while on the last page must leave autoPlaying false and only show the
        // message.
        select(slider, R.id.menu_play);
        assertFalse(slider.autoPlaying);
        assertTrue(says(slider, "Currently Last Image!! Not Start Auto Play"));
    }

    @Test
    public void zoomAndWallpaperOpenTheirScreensAfterTheAdStep() throws Exception {
        // Starting at position 1 checks that both the zoom and wallpaper intents pass on the
        // slider's current position along with both complete arrays.
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 1);
        select(slider, R.id.menu_zoom);
        Intent zoom = shadowOf(slider).getNextStartedActivity();
        assertEquals(PinchZoom.class.getName(), zoom.getComponent().getClassName());
        assertArrayEquals(IMAGES, zoom.getStringArrayExtra("ZOOM_IMAGE_URL"));
        assertArrayEquals(CATEGORIES, zoom.getStringArrayExtra("ZOOM_IMAGE_CATEGORY"));
        assertEquals(1, zoom.getIntExtra("POSITION_ID", -1));
        // The progress dialog shown around the ad step must already be closed once the zoom screen
        // has been started.
        assertFalse(slider.progressDialog.isShowing());

        select(slider, R.id.menu_setaswallaper);
        Intent wallpaper = shadowOf(slider).getNextStartedActivity();
        assertEquals(SetAsWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        assertArrayEquals(IMAGES, wallpaper.getStringArrayExtra("WALLPAPER_IMAGE_URL"));
        assertArrayEquals(CATEGORIES, wallpaper.getStringArrayExtra("WALLPAPER_IMAGE_CATEGORY"));
        assertEquals(1, wallpaper.getIntExtra("POSITION_ID", -1));
    }

    @Test
    public void saveStoresTheImageOnlyWithPermission() throws Exception {
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        select(slider, R.id.menu_save);
        // The save request is expected to use request code 102. Delivering a denial under that
        // same code must produce the no-permission message.
        assertEquals(102, shadowOf(slider).getLastRequestedPermission().requestCode);
        slider.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(says(slider, slider.getString(R.string.no_permission)));

        // With the permission granted on the application, the same menu item is expected to save
        // and report success.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        select(slider, R.id.menu_save);
        assertTrue(says(slider, "Image Save Successfully!"));

        // An image the server lacks: the failure is told.
        SlideImageActivity missing = start(new String[]{"missing.png"}, new String[]{"Fleurs"}, 0);
        // The page's own load failure comes first, so its snackbar cannot take the save's place.
        assertTrue(says(missing, "Input/Output error"));
        // Saving an image that cannot be fetched must report the save error rather than success.
        select(missing, R.id.menu_save);
        assertTrue(says(missing, "ERRS1: Image can not save!!"));
    }

    @Test
    public void shareOffersTheSavedImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        select(slider, R.id.menu_share);
        // The chooser is not started within the menu call itself, so the test waits until a
        // started activity can be peeked before taking it.
        assertTrue(waitFor(() -> shadowOf(slider).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(slider).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The shared URI must be one that checkImageExists accepts for the "share" case, tying the
        // share to the saved file.
        assertTrue(SlideImageActivity.checkImageExists(slider, share.getData(), "share"));
    }

    @Test
    public void helpShowsAndHides() throws Exception {
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        select(slider, R.id.menu_help);
        // The first help tap fills helpContainer with the instructions; the second tap must leave
        // it with no children.
        assertTrue(texts(slider.helpContainer).contains("Shake the phone: next image."));
        select(slider, R.id.menu_help);
        assertEquals(0, slider.helpContainer.getChildCount());
    }

    @Test
    public void everySecondStrongShakeAdvancesAPage() throws Exception {
        SlideImageActivity slider = start(IMAGES, CATEGORIES, 0);
        // One accelerometer instance feeds all four readings, which are passed to onSensorChanged
        // directly rather than through a sensor manager.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        int[] pages = new int[4];
        // The first reading is gravity alone, 9.8 on z. The other three are identical pushes of 15
        // on x, so only their order and timing can make them act differently.
        float[][] shakes = {{0, 0, 9.8f}, {15, 0, 0}, {15, 0, 0}, {15, 0, 0}};
        for (int i = 0; i < 4; i++) {
            // Waits in real time rather than idling the looper, so each reading reaches the
            // activity 210 ms after the previous one on the system clock.
            Thread.sleep(210);
            slider.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, shakes[i]).build());
            pages[i] = slider.viewPager.getCurrentItem();
        }
        // A device lying still does nothing; of the strong shakes, the first and third advance.
        assertArrayEquals(new int[]{0, 1, 1, 2}, pages);
    }

    public static Intent imageIntent(Class<?> screen, String urls, String categories) {
        // Position 2 is the last image. The caller names the extra keys because the zoom and
        // wallpaper screens read the same arrays under different keys.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(urls, IMAGES)
                .putExtra(categories, CATEGORIES).putExtra("POSITION_ID", 2);
    }

    @Test
    public void pinchZoomShowsTheImageAndAPinchScalesIt() throws Exception {
        PinchZoom zoom = Robolectric.buildActivity(PinchZoom.class,
                imageIntent(PinchZoom.class, "ZOOM_IMAGE_URL", "ZOOM_IMAGE_CATEGORY")).setup().get();
        assertTrue(waitFor(() -> zoom.imageView.getDrawable() != null));
        long t = SystemClock.uptimeMillis();
        // One finger goes down at (100, 200). Then a second pointer joins, its index 1 shifted
        // into the action's pointer-index bits.
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        zoom.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        // Each move comes 20 ms later and raises span by 40, from 140 to 300. The finger distance
        // is twice span, so it grows from 200 at the second finger's arrival to 600: a threefold
        // spread, expected to give a scale above 1.5 that is mirrored in scaleX.
        for (int i = 1; i <= 5; i++) zoom.onTouchEvent(pinch(t + 20 * i, MotionEvent.ACTION_MOVE, 100 + 40 * i));
        assertTrue(zoom.scale > 1.5f);
        assertEquals(zoom.scale, zoom.imageView.getScaleX(), 0.001f);
    }

    /** Two fingers on one vertical line, span apart. */
    public static MotionEvent pinch(long time, int action, int span) {
        // Both pointers share x = 100 and sit span above and below y = 200, and their ids 0 and 1
        // match their indices.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            ids[i].id = i;
            at[i].x = 100;
            at[i].y = 200 + (i == 0 ? -span : span);
        }
        // After the two arrays come meta state 0, button state 0, x and y precision 1, then device
        // id, edge flags, source and flags, all 0.
        return MotionEvent.obtain(time, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void theWallpaperScreenSetsTheImage() throws Exception {
        SetAsWallpaperActivity screen = Robolectric.buildActivity(SetAsWallpaperActivity.class,
                imageIntent(SetAsWallpaperActivity.class, "WALLPAPER_IMAGE_URL", "WALLPAPER_IMAGE_CATEGORY")).setup().get();
        // The test waits for the set button to become enabled before clicking it, treating that as
        // the sign that the image is ready.
        assertTrue(waitFor(() -> screen.setButton.isEnabled()));
        screen.setButton.performClick();
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // The width of the screen's bitmap is compared with the width of the bitmap the wallpaper
        // shadow holds for FLAG_SYSTEM, showing that the loaded image was the one set.
        assertEquals(screen.bitmap.getWidth(), shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }
}
