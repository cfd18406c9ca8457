package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Exit screen's No: closes the exit screen and stays in the app.
 */
public class ExitNoClickListener implements View.OnClickListener {

    private final Activity activity;

    public ExitNoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing only the exit screen returns to the activity that opened it, so the app stays
        // open.
        activity.finish();
    }
}
