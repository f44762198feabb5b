/*
 * Click handler that finishes the activity and then calls System.exit(0), which ends the whole app
 * process.
 */
package app.ui;

import android.view.View;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.NavigationDrawerMain;

public class ExitClickListener implements View.OnClickListener {

    public final NavigationDrawerMain activity;
    public ExitClickListener(NavigationDrawerMain activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        System.exit(0);
    }
}
