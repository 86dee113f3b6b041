/*
 * Holds the views of R.layout.activity_wallet_red_log. inflate creates the tree and passes its
 * root to bind. bind requires dateText, headView and springListView, checked in that order, and
 * throws a NullPointerException naming the first one absent. The two included layouts are wrapped
 * in their own bindings, and the root must be a LinearLayout.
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

public final class ActivityWalletRedLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  /**
   * Nested binding built by IncludeRecyclerLayoutBinding.bind from the view with id
   * springListView.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  private ActivityWalletRedLogBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull HedadViewLayoutBinding headView,
      @NonNull IncludeRecyclerLayoutBinding springListView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.headView = headView;
    this.springListView = springListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletRedLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletRedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens below so that bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_wallet_red_log, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletRedLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headView;
      // Kept only long enough to build the nested binding after the null check.
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView =
          IncludeRecyclerLayoutBinding.bind(springListView);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWalletRedLogBinding((LinearLayout) rootView, dateText, binding_headView,
          binding_springListView);
    }
    // Looks up the name of the id that caused the break; an id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
