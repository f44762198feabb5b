package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import c.j.a.b.m.b_2;
import c.j.a.b.m.k;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.SlideImageActivity;

public class SlideImageLoadListener extends k {
    public final SlideImageActivity.SlideImageHolder slideImage;
    public final ProgressBar progressBar;

    public SlideImageLoadListener(SlideImageActivity.SlideImageHolder slideImage, ProgressBar progressBar) {
        super();
        this.slideImage = slideImage;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    @Override
    public void c(String imageUri, View view, b_2 failReason) {
        String message = null;
        switch (failReason.a.ordinal()) {
            case 0:
                message = "Input/Output error";
                break;
            case 1:
                message = "Image can't be decoded";
                break;
            case 2:
                message = "Downloads are denied";
                break;
            case 3:
                message = "Out Of Memory error";
                break;
            case 4:
                message = "Unknown error";
                break;
        }
        SlideImageActivity activity = slideImage.activity;
        activity.messageHelper.showMessage(activity.context, message);
        progressBar.setVisibility(View.GONE);
    }
}
