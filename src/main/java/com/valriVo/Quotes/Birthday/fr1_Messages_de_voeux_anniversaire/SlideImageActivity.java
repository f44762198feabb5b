/*
 * Shows a swipeable full-screen gallery of remote images, passed in as parallel arrays of file
 * names and category names plus a starting position. The ViewPager adapter loads each page through
 * Universal Image Loader. The options menu reads and writes the favorite state of the current
 * image in a local SQLite table and starts or stops a timed slideshow. Zoom and set-as-wallpaper
 * first show an interstitial; the ad callback then opens the next screen with the current
 * position. Save and share first check storage permission, then download the image on an AsyncTask
 * into MediaStore. A hard shake of the device advances the pager.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.db.FavoriteDb;
import app.ui.FavoriteItem;
import app.ui.SlideImageLoadListener;
import app.ui.SlideShowRunnable;
import app.core.listeners.AdCallback;
import app.ads.AppConfig;
import app.ads.AdManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class SlideImageActivity extends AppCompatActivity implements SensorEventListener {
    public AdManager utils;
    public CoordinatorLayout rootLayout;
    public Menu menu;
    public FavoriteDb dbHelper;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public DisplayImageOptions imageOptions;
    /**
     * lastIndex is the last valid page index, imageUrls.length - 1; position is refreshed from the
     * pager before most uses instead of being kept in sync.
     */
    public int lastIndex,position;
    public ViewPager viewPager;
    /**
     * Parallel arrays: index i of imageUrls and of categoryNames describe the same page, and both
     * are combined by AppConfig.imageUrl to form the download URL.
     */
    public String[] imageUrls,categoryNames;
    public boolean autoPlaying=false,helpVisible=false;
    public Handler handler ;
    /**
     * pendingMode is read by the ad callback to pick zoom or wallpaper, and pendingAction is read
     * after the permission check to pick save or share.
     */
    public String pendingMode = null,pendingAction;
    public String currentCategory, currentImageUrl;
    public Runnable autoPlayRunnable;
    public FrameLayout helpContainer;
    public FavoriteDb.FavoriteDbHolder favoriteDbHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_slider);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        rootLayout = findViewById(R.id.bgLayout);
        utils = new AdManager(this, new AdCallback() {
            @Override
            public void onAdFinished(int errorCode, String errorMsg) {
                // Both branches dismiss the wait dialog shown before the interstitial and pass the
                // whole arrays plus the current page, so the next screen can page through the same
                // set.
                if (pendingMode.equals("zoom")) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    position = viewPager.getCurrentItem();

                    Intent ii = new Intent(getApplicationContext(), PinchZoom.class);
                    ii.putExtra("ZOOM_IMAGE_URL", imageUrls);
                    ii.putExtra("ZOOM_IMAGE_CATEGORY", categoryNames);
                    ii.putExtra("POSITION_ID", position);
                    startActivity(ii);
                }
                else
                {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    position = viewPager.getCurrentItem();

                    Intent ii = new Intent(getApplicationContext(), SetAsWallpaperActivity.class);
                    ii.putExtra("WALLPAPER_IMAGE_URL", imageUrls);
                    ii.putExtra("WALLPAPER_IMAGE_CATEGORY", categoryNames);
                    ii.putExtra("POSITION_ID", position);
                    startActivity(ii);
                }
            }

            @Override
            public void onAdLoading() {
                // Multi-window mode can only be queried from API 24 (N) onward, so older devices
                // leave the shared flag untouched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AppConfig.inMultiWindowMode = isInMultiWindowMode();
                }
            }
        });
        LinearLayout adView = this.findViewById(R.id.adView);
        final FrameLayout frameLayout = this.findViewById(R.id.fl_adplaceholder);
        utils.loadBanner(adView, frameLayout);
        dbHelper = new FavoriteDb(this);
        favoriteDbHolder = FavoriteDb.FavoriteDbHolder.INSTANCE;
        favoriteDbHolder.open(getApplicationContext());
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // A null URL or a failed load shows the launcher icon instead of an empty page;
        // resetViewBeforeLoading clears a recycled page's old image first.
        builder.showImageForEmptyUri(R.mipmap.ic_launcher);
        builder.showImageOnFail(R.mipmap.ic_launcher);
        builder.resetViewBeforeLoading(true);
        builder.cacheOnDisk(true);
        builder.imageScaleType(ImageScaleType.EXACTLY);
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving memory per decoded
        // slide at the cost of alpha and color depth.
        Bitmap.Config config = Bitmap.Config.RGB_565;

        BitmapFactory.Options options = new BitmapFactory.Options();
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        } else {
            options.inPreferredConfig = config;
            builder.decodingOptions(options);
            // Honouring EXIF orientation keeps rotated photos upright, and the 300 ms fade runs
            // once each time a bitmap is set.
            builder.considerExifParams(true);
            builder.displayer(new FadeInBitmapDisplayer(300));
            imageOptions = builder.build();
            setTitle(AppConfig.appTitle);
            Intent i = getIntent();
            // With no POSITION_ID extra the gallery opens at page 0; IMAGE_ARRAY must be present
            // because its length sets lastIndex, e.g. 5 images give lastIndex 4.
            position = i.getIntExtra("POSITION_ID", 0);
            imageUrls = i.getStringArrayExtra("IMAGE_ARRAY");
            categoryNames = i.getStringArrayExtra("IMAGE_CATNAME");

            String[] itemId = i.getStringArrayExtra("ITEMID");
            lastIndex = imageUrls.length - 1;
            viewPager = findViewById(R.id.image_slider);
            handler = new Handler();
            final ImagePagerAdapter adapter = new ImagePagerAdapter();
            viewPager.setAdapter(adapter);
            // The change listener is attached only after this call, so the opening page does not
            // trigger onPageSelected; its favorite icon is set in onCreateOptionsMenu instead.
            viewPager.setCurrentItem(position);


            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE); //for detecting shakings

            // Seeding with the current time means the 200 ms shake debounce also ignores readings
            // in the first 200 ms after creation.
            lastShakeTime = System.currentTimeMillis();

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int pos) {
                    pos = viewPager.getCurrentItem();
                    currentImageUrl = imageUrls[pos];

                    // The favorite icon is recomputed on every page change: filled when a stored
                    // row's URL equals the current file name, outlined when the query returns
                    // nothing.
                    List<FavoriteItem> data = dbHelper.getFavoritesByImageUrl(currentImageUrl);
                    if (data.size() == 0) {
                        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_star_border));
                    } else {
                        if (data.get(0).imageUrl.equals(currentImageUrl)) {
                            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_fav));
                        }
                    }
                }

            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menus) {
        getMenuInflater().inflate(R.menu.photo_menu, menus);

        // The menu is kept in a field because the page listener, the favorite toggle and the
        // slideshow all change its items later.
        menu = menus;
        int pos = viewPager.getCurrentItem();

        String currentImageUrl = imageUrls[pos];


        List<FavoriteItem> data = dbHelper.getFavoritesByImageUrl(currentImageUrl);
        if (data.size() == 0) {
            this.menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_star_border));
        } else {
            if (data.get(0).imageUrl.equals(currentImageUrl)) {
                this.menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_fav));
            }
        }

        return super.onCreateOptionsMenu(menus);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toggles the favorite by lookup: no row for this file name inserts one with its
            // category, otherwise every row with that file name is deleted; the snackbar and icon
            // mirror the result.
            case R.id.menu_fav:
                position = viewPager.getCurrentItem();
                currentImageUrl = imageUrls[position];
                List<FavoriteItem> data = dbHelper.getFavoritesByImageUrl(currentImageUrl);
                if (data.size() == 0) {
                    position = viewPager.getCurrentItem();
                    currentCategory = categoryNames[position];
                    currentImageUrl = imageUrls[position];
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues content = new ContentValues();
                    content.put("imagecatname", currentCategory);
                    content.put("imageurl", currentImageUrl);
                    // The table stores only category and file name, the same two values the pager
                    // uses to rebuild the image URL.
                    db.insert("Favorite", null, content);
                    db.close();
                    utils.showSnackbar(rootLayout, "Added to Favorite");
                    menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_fav));
                } else {
                    if (data.get(0).imageUrl.equals(currentImageUrl)) {
                        position = viewPager.getCurrentItem();
                        currentImageUrl = imageUrls[position];
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.delete("Favorite", "imageurl = ?", new String[]{String.valueOf(currentImageUrl)});
                        db.close();
                        utils.showSnackbar(rootLayout, "Removed from Favorite");
                        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_star_border));
                    }
                }
                return true;
            case R.id.menu_play:
                // A second press while playing cancels the pending slideshow callback and restores
                // all six menu items via showMenuItems.
                if (autoPlaying) {
                    handler.removeCallbacks(autoPlayRunnable);
                    item.setIcon(getResources().getDrawable(R.drawable.icon_play));
                    autoPlaying = false;
                    showMenuItems();
                } else {
                    // Starting on the last page is refused because there is no next image to
                    // advance to.
                    if (viewPager.getCurrentItem() == lastIndex) {
                        utils.showSnackbar(rootLayout, "Currently Last Image!! Not Start Auto Play");
                    } else {
                        autoPlayRunnable = new SlideShowRunnable(this);
                        // The first slideshow step runs 6 seconds after the press; what it does is
                        // up to SlideShowRunnable, which receives this activity.
                        handler.postDelayed(autoPlayRunnable, 6000);
                        item.setIcon(getResources().getDrawable(R.drawable.icon_pause));
                        autoPlaying = true;
                        // During playback items 2 to 5 are hidden while items 0 and 1 stay
                        // visible, keeping favorite and play/pause reachable.
                        menu.getItem(2).setVisible(false);
                        menu.getItem(3).setVisible(false);
                        menu.getItem(4).setVisible(false);
                        menu.getItem(5).setVisible(false);
                    }
                }
                return true;
            case R.id.menu_zoom:
                // The actual navigation happens later in AdCallback.onAdFinished, which branches
                // on pendingMode; the non-cancelable dialog covers the wait for the ad.
                pendingMode = "zoom";
                progressDialog = new ProgressDialog(SlideImageActivity.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                utils.showInterstitial(position, "wallpaper", 3, AppConfig.interstitialKey);
                return true;
            case R.id.menu_setaswallaper:
                pendingMode = "wallpaper";
                progressDialog = new ProgressDialog(SlideImageActivity.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                utils.showInterstitial(position, "wallpaper", 3, AppConfig.interstitialKey);
                return true;
            case R.id.menu_share:
                // The action is stored before the permission request because the grant may arrive
                // asynchronously in onRequestPermissionsResult, which reads it back.
                pendingAction = "share";
                requestStoragePermission();
                return true;
            case R.id.menu_save:
                pendingAction = "save";
                requestStoragePermission();
                return true;
            case R.id.menu_help:
                // Toggles the help overlay: the first press inflates the help layout into fl_help,
                // the next clears the container.
                if (!helpVisible) {
                    helpContainer = findViewById(R.id.fl_help);
                    LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                    LinearLayout addView = (LinearLayout) inflater.inflate(R.layout.fragment_help, null);
                    helpContainer.addView(addView);
                    helpVisible = true;
                } else {
                    helpContainer.removeAllViews();
                    helpVisible = false;
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared DB holder is closed whenever the screen leaves the foreground and reopened in
        // onResume; the accelerometer is released here too so shakes are not read in the
        // background.
        if (!favoriteDbHolder.closed) {
            favoriteDbHolder.close();
        }
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both a missing holder and one closed by onPause, so each resume starts with an
        // open database.
        if (favoriteDbHolder == null) {
            favoriteDbHolder = FavoriteDb.FavoriteDbHolder.INSTANCE;
            favoriteDbHolder.open(getApplicationContext());
        } else if (favoriteDbHolder.closed) {
            favoriteDbHolder.open(getApplicationContext());
        }
        // SENSOR_DELAY_NORMAL is enough because a shake only needs coarse sampling, and
        // registration is paired with the unregister in onPause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any slideshow step still queued on the handler so it cannot run against a
        // destroyed activity.
        handler.removeCallbacks(autoPlayRunnable);

        // Unregister the accelerometer listener here.
        sensorManager.unregisterListener(this);

        if (favoriteDbHolder != null) {
            favoriteDbHolder.close();
        }
    }

    /**
     * Builds one page per image, adding and removing page views directly in the pager's container.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public SlideImageActivity activity = SlideImageActivity.this;
        public LayoutInflater inflater;

        public ImagePagerAdapter() {
            inflater = getLayoutInflater();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated without attaching, then added to the container once loading
            // has started; the same view is returned as the page key.
            View page = inflater.inflate(R.layout.slide_page, container, false);
            ImageView imageView = page.findViewById(R.id.slide_image);
            ProgressBar progressBar = page.findViewById(R.id.slide_progress);
            String url = AppConfig.imageUrl(categoryNames[position], imageUrls[position]);
            // The listener gets the page's progress bar so it can react to loading progress of
            // this one image.
            ImageLoader.getInstance().displayImage(url, imageView, imageOptions, new SlideImageLoadListener(this, progressBar));
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }
    }

    public SensorManager sensorManager;

    /**
     * Alternates shake handling: one qualifying shake moves to the next page, the following one
     * re-selects the current page.
     */
    public boolean flipToggle = false;

    /**
     * Timestamp of the last accepted shake, used to ignore readings closer together than 200 ms.
     */
    public long lastShakeTime;

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // not needed
    }

    /**
     * Accepts a shake when total acceleration reaches sqrt(2) times standard gravity and at least
     * 200 ms passed since the last accepted shake.
     */
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            long now = System.currentTimeMillis();

            // Squared acceleration in units of squared standard gravity
            float gForceSquared = (z * z + (y * y + x * x)) / 96.17039F;

            if (gForceSquared >= 2.0F && now - 200 >= lastShakeTime) {
                lastShakeTime = now;

                if (flipToggle) {
                    position = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(position);
                } else {
                    position = viewPager.getCurrentItem();
                    // Moves one page forward; on the last page the index goes past the end and
                    // ViewPager clamps it, so the pager stays where it is.
                    position += 1;
                    if (position == lastIndex)
                        position = lastIndex;
                    viewPager.setCurrentItem(position);
                }
                flipToggle = !flipToggle;

            }

        }


    }

    /**
     * Runs on the AsyncTask worker thread. The image is named after the last URL path segment,
     * e.g. ".../Cakes/a.jpg" gives "a.jpg", with an empty description. Returns null when the
     * download or the insert fails.
     */
    public static Uri downloadToMediaStore(SlideImageActivity mActivity, String remoteUrl) {
        Bitmap mBitmap = null;
        URL url = null;
        HttpURLConnection connection = null;
        try {
            url = new URL(remoteUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the response stream; decodeStream returns null for data it
            // cannot decode, which takes the same null path as a network error.
            try (InputStream input = connection.getInputStream()) {
                mBitmap = BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Returning before url.getPath() also covers a malformed URL, where url stays null because
        // the constructor threw.
        if (mBitmap == null) {
            return null;
        }
        String path = url.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        // insertImage writes the bitmap into the shared image collection and returns its content
        // URI as a string, or null when the insert fails.
        String saved = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), mBitmap, name, "");
        return saved == null ? null : Uri.parse(saved);
    }

    public final void shareOrSaveImage(String action) {
        position = viewPager.getCurrentItem();
        // The URL is rebuilt from the current page at execution time, so the image acted on is the
        // one showing when permission is settled.
        String url = AppConfig.imageUrl(categoryNames[position], imageUrls[position]);
        switch (action) {
            case "save":
                new SaveImageTask(this).execute(url);
                break;
            case "share":
                new ShareImageTask(this).execute(url);
                break;
        }
    }

    /**
     * Raw AsyncTask: the URL arrives as objects[0], and the resulting URI is passed to the UI
     * thread through a field instead of the return value.
     */
    public class SaveImageTask extends AsyncTask {

        public Context context;
        public ProgressDialog progressDialog;
        public Uri imageUri;

        public SaveImageTask(Context mContext) {
            context = mContext;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading Image ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String url = (String) objects[0];
            // Runs off the main thread because it does network I/O and a MediaStore insert.
            imageUri = downloadToMediaStore(SlideImageActivity.this, url);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // Shows the success or error snackbar on the UI thread, then closes the dialog opened
            // in onPreExecute.
            checkImageExists(SlideImageActivity.this, imageUri, "save");
            progressDialog.dismiss();
        }
    }

    public class ShareImageTask extends AsyncTask {

        public Context context;
        public ProgressDialog progressDialog;
        public Uri imageUri;

        public ShareImageTask(Context mContext) {
            context = mContext;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String url = (String) objects[0];
            imageUri = downloadToMediaStore(SlideImageActivity.this, url);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // The share sheet opens only if the inserted row resolves to an existing file;
            // otherwise checkImageExists has already shown the error.
            if (checkImageExists(SlideImageActivity.this, imageUri, "share")) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The read grant lets the receiving app open the content URI without holding
                // storage permission itself.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(imageUri, "image/jpeg");
                // EXTRA_STREAM is attached only when some app can handle the send intent; the
                // chooser is started either way.
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                }
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Returns true only when the MediaStore row exists and its DATA path points to a file on disk;
     * a null cursor or no row returns false with no message, a null URI (a failed download) with
     * the error message. A success snackbar is shown only for "save".
     */
    public static boolean checkImageExists(SlideImageActivity mActivity, Uri mUri, String action) {
        if (mUri == null) {
            mActivity.utils.showSnackbar(mActivity.rootLayout, action.equals("save") ? "ERRS1: Image can not save!!" : "ERRS2: Can't share no image found!!");
            return false;
        }
        ContentResolver resolver = mActivity.getContentResolver();
        // Only the DATA column is requested, holding the file path that MediaStore recorded for
        // the inserted image.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(mUri, projection, null, null, null);
        boolean exists = false;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String imagePath = cursor.getString(0);
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    if (action.equals("save")) {
                        mActivity.utils.showSnackbar(mActivity.rootLayout, "Image Save Successfully!");
                    }
                    exists = true;
                } else {
                    switch (action) {
                        case "save":
                            mActivity.utils.showSnackbar(mActivity.rootLayout, "ERRS1: Image can not save!!");
                            break;
                        case "share":
                            mActivity.utils.showSnackbar(mActivity.rootLayout, "ERRS2: Can't share no image found!!");
                            break;
                    }
                }
            }
            // The cursor is closed whether or not a row was found, but only when the query
            // returned one.
            cursor.close();
        }
        return exists;
    }

    public void requestStoragePermission() {
        // Before API 23 (M) storage access is granted at install time, so the action runs at once
        // even without a runtime check.
        if (ContextCompat.checkSelfPermission(SlideImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 102 is the only one onRequestPermissionsResult handles; the action
            // resumes there.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        } else {
            shareOrSaveImage(pendingAction);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102: {
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the no-permission message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareOrSaveImage(pendingAction);
                } else {
                    utils.showSnackbar(rootLayout, getResources().getString(R.string.no_permission));
                }
                return;
            }
        }
    }

    /**
     * Restores all six items hidden while the slideshow runs, which assumes the inflated
     * photo_menu has at least six entries.
     */
    public void showMenuItems() {
        menu.getItem(0).setVisible(true);
        menu.getItem(1).setVisible(true);
        menu.getItem(2).setVisible(true);
        menu.getItem(3).setVisible(true);
        menu.getItem(4).setVisible(true);
        menu.getItem(5).setVisible(true);
    }
}
