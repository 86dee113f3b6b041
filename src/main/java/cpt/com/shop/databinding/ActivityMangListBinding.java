/*
 * Binds the activity_mang_list layout on a LinearLayout root. Its single bound child is an
 * include, located by id springListView and wrapped in an IncludeRecyclerLayoutBinding.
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

public final class ActivityMangListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  private ActivityMangListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecyclerLayoutBinding springListView) {
    this.rootView = rootView;
    this.springListView = springListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; a supplied parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_mang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      // Errors thrown by the nested bind propagate as they are, without the missing-id message
      // below.
      IncludeRecyclerLayoutBinding springListViewBinding = IncludeRecyclerLayoutBinding.bind(springListView);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMangListBinding((LinearLayout) rootView, springListViewBinding);
    }
    // Only springListView can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
