/*
 * Wraps the sort_item_layout resource: a RelativeLayout root holding a required ImageView and a
 * required TextView. The inflate overloads hand the inflated root to bind. bind finds both views
 * before constructing the binding and throws a NullPointerException naming the first one it cannot
 * find.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class SortItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final TextView titleText;

  private SortItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView openImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.openImage = openImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.openImage;
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      // Reached only if openImage was found, so when openImage is missing, titleText is not
      // checked at all.
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new SortItemLayoutBinding((RelativeLayout) rootView, openImage, titleText);
    }
    // Example: a layout lacking openImage yields a message ending in a name of the form
    // package:id/openImage, whatever the state of titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
