package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Exit screen's Yes: leaves the app, like the screen's Back.
 */
public class ExitYesClickListener implements View.OnClickListener {

    private final Activity activity;

    public ExitYesClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The task goes to the back first, as Home would, and then finish closes this screen.
        activity.moveTaskToBack(true);
        activity.finish();
    }
}
