/*
 * Each call to execute starts a new plain thread, runs doInBackground there and then posts
 * onPostExecute to the held activity's UI thread.
 */
package com.norvonix.apppermission.tracker.st;

import android.app.Activity;

public abstract class AppBgTask
{
    private Activity mActivity;

    public AppBgTask(Activity activity)
    {
        mActivity = activity;
        // Called from the constructor, so it runs on the constructing thread before any subclass
        // field initializers have run.
        onPreExecute();
    }

    public void execute()
    {
        startBackground();
    }

    private void startBackground()
    {
        new Thread(new Runnable()
        {
            public void run()
            {
                doInBackground();
                mActivity.runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        onPostExecute();
                    }
                });
            }
        }).start();
    }

    public abstract void doInBackground();

    public abstract void onPreExecute();

    public abstract void onPostExecute();
}
