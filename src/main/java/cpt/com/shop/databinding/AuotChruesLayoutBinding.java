/*
 * Binds R.layout.auot_chrues_layout, whose LinearLayout root must contain TextViews with ids
 * commitText and notText. inflate creates the tree and passes its root to bind. bind returns a
 * binding holding both views, or throws a NullPointerException naming the first one missing, with
 * commitText checked first.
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

public final class AuotChruesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView notText;

  private AuotChruesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commitText,
      @NonNull TextView notText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.notText = notText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuotChruesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuotChruesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only sets the root's layout params; the add below is what attaches it.
    View root = inflater.inflate(R.layout.auot_chrues_layout, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuotChruesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With two checks, a layout missing both views reports commitText, because that check runs
    // first.
    missingId: {
      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.notText;
      TextView notText = rootView.findViewById(id);
      if (notText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new AuotChruesLayoutBinding((LinearLayout) rootView, commitText, notText);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
