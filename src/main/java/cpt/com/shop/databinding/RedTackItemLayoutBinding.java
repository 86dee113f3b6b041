/*
 * Wraps the red_tack_item_layout resource, whose LinearLayout root holds two required TextViews.
 * The inflate methods create the root and pass it to bind. bind finds both views and throws a
 * NullPointerException naming the first absent ID.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class RedTackItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tackCommitText;

  @NonNull
  public final TextView tackNameText;

  /**
   * Private; reached only from bind once both TextViews are found.
   */
  private RedTackItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tackCommitText, @NonNull TextView tackNameText) {
    this.rootView = rootView;
    this.tackCommitText = tackCommitText;
    this.tackNameText = tackNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedTackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedTackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.red_tack_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedTackItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing, this is the ID the error names.
      id = R.id.tackCommitText;
      TextView tackCommitText = rootView.findViewById(id);
      if (tackCommitText == null) {
        break missingId;
      }

      id = R.id.tackNameText;
      TextView tackNameText = rootView.findViewById(id);
      if (tackNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RedTackItemLayoutBinding((LinearLayout) rootView, tackCommitText, tackNameText);
    }
    // For example, when tackNameText is absent, id is R.id.tackNameText and the message ends with
    // a name of the form package:id/tackNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
