/*
 * One-method callback that hands over an Activity when a fragment is to be restarted.
 */
package cpt.com.mvp.view;

import android.app.Activity;

public interface UpdateFramentImp {
    void onRestartFrament(Activity activity);
}
