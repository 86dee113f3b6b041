/*
 * Holds typed references to the views of activity_hot_layout. These are a LinearLayout root, a
 * back image, a header title, the cj and red groups (each a LinearLayout, an ImageView and a
 * TextView), and an included list wrapped as an IncludeRecyclerLayoutBinding. Every instance is
 * created by bind, either called directly or reached through inflate. bind finds the nine required
 * views in field order and throws a NullPointerException naming the first one that is absent. The
 * back image and title are looked up directly rather than through a header binding.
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

public final class ActivityHotLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so only a tree with a
   * LinearLayout root can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cjImage;

  @NonNull
  public final LinearLayout cjLinear;

  @NonNull
  public final TextView cjText;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final ImageView redImage;

  @NonNull
  public final LinearLayout redLinear;

  @NonNull
  public final TextView redText;

  /**
   * The only nested binding in this class. Its inner views are reached through its own fields.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  /**
   * Private, so the final fields can be filled only by bind's checked lookups.
   */
  private ActivityHotLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView cjImage, @NonNull LinearLayout cjLinear, @NonNull TextView cjText,
      @NonNull TextView headTitleText, @NonNull ImageView redImage, @NonNull LinearLayout redLinear,
      @NonNull TextView redText, @NonNull IncludeRecyclerLayoutBinding springListView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.cjImage = cjImage;
    this.cjLinear = cjLinear;
    this.cjText = cjText;
    this.headTitleText = headTitleText;
    this.redImage = redImage;
    this.redLinear = redLinear;
    this.redText = redText;
    this.springListView = springListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, and any null skips the rest of the block.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // cjImage, cjLinear and cjText have separate ids and separate checks, so each one is
      // reported on its own when missing.
      id = R.id.cjImage;
      ImageView cjImage = rootView.findViewById(id);
      if (cjImage == null) {
        break missingId;
      }

      id = R.id.cjLinear;
      LinearLayout cjLinear = rootView.findViewById(id);
      if (cjLinear == null) {
        break missingId;
      }

      id = R.id.cjText;
      TextView cjText = rootView.findViewById(id);
      if (cjText == null) {
        break missingId;
      }

      id = R.id.headTitleText;
      TextView headTitleText = rootView.findViewById(id);
      if (headTitleText == null) {
        break missingId;
      }

      id = R.id.redImage;
      ImageView redImage = rootView.findViewById(id);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.redLinear;
      LinearLayout redLinear = rootView.findViewById(id);
      if (redLinear == null) {
        break missingId;
      }

      id = R.id.redText;
      TextView redText = rootView.findViewById(id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      // springListView is looked up last, so its nested binding is created only after every other
      // view has been found.
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityHotLayoutBinding((LinearLayout) rootView, backImage, cjImage, cjLinear,
          cjText, headTitleText, redImage, redLinear, redText, binding_springListView);
    }
    // For example, if redLinear is missing, id was set to R.id.redLinear just before the break, so
    // the message names redLinear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
