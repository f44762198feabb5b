/*
 * Loads one image, picked by POSITION_ID from the intent's category and file arrays, into the
 * screen's image view and keeps the decoded bitmap. Its button hands that bitmap to
 * WallpaperManager and reports the outcome in a toast.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppConfig;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.io.IOException;

/** Shows one image; its button, enabled once the image is loaded, makes it the wallpaper. */
public class SetAsWallpaperActivity extends AppCompatActivity {
    /**
     * Set only by the load listener; null until the image has finished loading.
     */
    public Bitmap bitmap;
    public Button setButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_wallpaper);
        setButton = findViewById(R.id.btn_set_wallpaper);
        Intent i = getIntent();
        int position = i.getIntExtra("POSITION_ID", 0);
        ImageLoader.getInstance().displayImage(AppConfig.imageUrl(i.getStringArrayExtra("WALLPAPER_IMAGE_CATEGORY")[position],
                i.getStringArrayExtra("WALLPAPER_IMAGE_URL")[position]),
                (ImageView) findViewById(R.id.wallpaper_image), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        bitmap = loadedImage;
                        // The only place the button is enabled, right after bitmap is set.
                        setButton.setEnabled(true);
                    }
                });
        setButton.setOnClickListener(v -> {
            try {
                WallpaperManager.getInstance(this).setBitmap(bitmap);
                Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(this, "Wallpaper not set: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
