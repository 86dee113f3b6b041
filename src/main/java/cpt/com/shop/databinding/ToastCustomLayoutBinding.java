/*
 * Wraps the toast_custom_layout resource, whose root is a ConstraintLayout holding an ImageView
 * and a TextView. inflate creates the tree and bind checks both ids before building the instance.
 * If either is missing, bind throws a NullPointerException with the resource name of the first one
 * missing.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icomImage;

  @NonNull
  public final TextView titleText;

  private ToastCustomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icomImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icomImage = icomImage;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout root, the same object bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's own root. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.icomImage;
      ImageView icomImage = rootView.findViewById(id);
      if (icomImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new ToastCustomLayoutBinding((ConstraintLayout) rootView, icomImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
