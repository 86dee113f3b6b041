/*
 * Callback that receives the clicked item view and its adapter position.
 */
package cpt.com.mvp.baseimp;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
