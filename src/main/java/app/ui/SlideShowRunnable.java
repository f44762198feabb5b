package app.ui;

import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;
import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.SlideImageActivity;

/**
 * One auto-play step: the next page, then the next step after 6 s. At the last image auto-play
 * stops and the menu comes back.
 */
public class SlideShowRunnable implements Runnable {
    public final SlideImageActivity activity;

    public SlideShowRunnable(SlideImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
        if (activity.viewPager.getCurrentItem() == activity.lastIndex) {
            activity.autoPlaying = false;
            activity.menu.getItem(1).setIcon(R.drawable.icon_play);
            activity.showMenuItems();
        } else {
            activity.handler.postDelayed(this, 6000);
        }
    }
}
