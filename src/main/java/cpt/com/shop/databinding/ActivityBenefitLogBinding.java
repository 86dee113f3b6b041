/*
 * Binds the benefit log layout, whose only required children are two included layouts, each
 * wrapped in its own binding. bind finds headView and then springListView under the root and hands
 * each found view to its nested bind. It builds the instance only when both are present; otherwise
 * the first missing id is reported by name in a NullPointerException.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityBenefitLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HedadViewLayoutBinding headView;

  /**
   * A nested binding for the included list layout, so its inner views are reached through this
   * field instead of by searching again.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  private ActivityBenefitLogBinding(@NonNull LinearLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull IncludeRecyclerLayoutBinding springListView) {
    this.rootView = rootView;
    this.headView = headView;
    this.springListView = springListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so bind always receives the inflated root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_benefit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the absent view. Reaching the return means both includes were
    // found and bound.
    missingId: {
      id = R.id.headView;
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
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      return new ActivityBenefitLogBinding((LinearLayout) rootView, binding_headView,
          binding_springListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
