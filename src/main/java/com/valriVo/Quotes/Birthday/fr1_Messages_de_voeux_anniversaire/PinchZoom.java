/*
 * Full-screen view of one image, picked by POSITION_ID from the category and file arrays in the
 * intent, with every touch handed to a pinch detector that rescales the view.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppConfig;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

/** One image at full size; pinching scales it between 1x and 5x. */
public class PinchZoom extends AppCompatActivity {
    public ImageView imageView;
    public ScaleGestureDetector scaleDetector;
    /**
     * Running zoom factor, kept across gestures and held between 1 and 5.
     */
    public float scale = 1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinch_zoom);
        imageView = findViewById(R.id.zoom_image);
        Intent i = getIntent();
        int position = i.getIntExtra("POSITION_ID", 0);
        // POSITION_ID defaults to 0; both arrays must be in the intent and longer than that index.
        ImageLoader.getInstance().displayImage(AppConfig.imageUrl(i.getStringArrayExtra("ZOOM_IMAGE_CATEGORY")[position],
                i.getStringArrayExtra("ZOOM_IMAGE_URL")[position]), imageView);
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each step multiplies, then clamps: 4 × 1.5 = 6 becomes 5, and 1 × 0.8 becomes 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }
}
