/*
 * Gives typed access to the benefit share layout: an image, two text views, a plain view and two
 * included layouts held as nested bindings. Inflation always ends in bind, which checks six ids in
 * the order fuImage, headView, hySizeText, shareText, springListView, vImage and throws on the
 * first one absent. Each include is bound as soon as it is found, so an exception from a nested
 * bind stops the sequence early.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityBenefitShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fuImage;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView hySizeText;

  @NonNull
  public final TextView shareText;

  /**
   * Nested binding for the included list layout; its children are reached through this object.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  /**
   * Kept as a plain View, so the lookup does not depend on the element's class.
   */
  @NonNull
  public final View vImage;

  private ActivityBenefitShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView fuImage,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView hySizeText,
      @NonNull TextView shareText, @NonNull IncludeRecyclerLayoutBinding springListView,
      @NonNull View vImage) {
    this.rootView = rootView;
    this.fuImage = fuImage;
    this.headView = headView;
    this.hySizeText = hySizeText;
    this.shareText = shareText;
    this.springListView = springListView;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benefit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return with id naming the absent view. For example, if only
    // shareText were missing, fuImage, headView and hySizeText would still be found, and headView
    // bound, before the break.
    missingId: {
      id = R.id.fuImage;
      ImageView fuImage = rootView.findViewById(id);
      if (fuImage == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.hySizeText;
      TextView hySizeText = rootView.findViewById(id);
      if (hySizeText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      id = R.id.vImage;
      View vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      return new ActivityBenefitShareBinding((LinearLayout) rootView, fuImage, binding_headView,
          hySizeText, shareText, binding_springListView, vImage);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
