package app.ui;

import android.view.View;

import com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire.Activity_Main;

public class ExitClickListener implements View.OnClickListener {

    public final Activity_Main activity;
    public ExitClickListener(Activity_Main activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        System.exit(0);
    }
}
