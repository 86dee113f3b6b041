/*
 * Binds R.layout.banner_item_layout, whose LinearLayout root must hold one ImageView with id
 * bannersImage. inflate creates the tree and hands its root to bind. bind returns a binding
 * holding the root and that image, or throws a NullPointerException that names the id when the
 * image is absent.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class BannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannersImage;

  private BannerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannersImage) {
    this.rootView = rootView;
    this.bannersImage = bannersImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one id is checked, so on a break id is always R.id.bannersImage.
    missingId: {
      id = R.id.bannersImage;
      ImageView bannersImage = rootView.findViewById(id);
      if (bannersImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BannerItemLayoutBinding((LinearLayout) rootView, bannersImage);
    }
    // The message carries the resource name of bannersImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
