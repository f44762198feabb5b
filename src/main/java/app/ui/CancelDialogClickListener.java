/*
 * Click handler that cancels the dialog passed to its constructor when the bound view is tapped;
 * the activity reference is only stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.NavigationDrawerMain;

public class CancelDialogClickListener implements View.OnClickListener {
    public final NavigationDrawerMain activity;
    public final Dialog dialog;
    public CancelDialogClickListener(NavigationDrawerMain activity, Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel() rather than dismiss() also runs any cancel listener set on the dialog before
        // closing it.
        dialog.cancel();
    }
}
