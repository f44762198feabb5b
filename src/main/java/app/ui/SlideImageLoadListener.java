/*
 * Universal Image Loader listener for one slide page that swaps between a progress bar and the
 * image view. While the image loads, the bar shows and the image is hidden; on success this is
 * reversed. On failure the bar is hidden and a snackbar on the owning SlideImageActivity's
 * rootLayout reports a short message chosen from the failure type.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.SlideImageActivity;

public class SlideImageLoadListener extends SimpleImageLoadingListener {
    public final SlideImageActivity.ImagePagerAdapter slideImage;
    public final ProgressBar progressBar;

    public SlideImageLoadListener(SlideImageActivity.ImagePagerAdapter slideImage, ProgressBar progressBar) {
        super();
        this.slideImage = slideImage;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
        // The view passed in is the one the image was loaded into, hidden since onLoadingStarted.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        // Each FailType gets its own text, for example DECODING_ERROR shows "Image can't be
        // decoded".
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        SlideImageActivity activity = slideImage.activity;
        activity.utils.showSnackbar(activity.rootLayout, message);
        // The image view stays GONE after a failure, so the snackbar is the only sign of the
        // error.
        progressBar.setVisibility(View.GONE);
    }
}
