/*
 * Binds activity_wallet_integer_log: a LinearLayout root with a dateText TextView and two included
 * layouts, headView and springListView, each wrapped in its own binding class. bind checks
 * dateText, headView and springListView in that order, binding each include as soon as it is
 * found, and throws a NullPointerException naming the first missing ID.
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

public final class ActivityWalletIntegerLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Only the nested bindings are stored; the include views themselves are not kept as fields.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  private ActivityWalletIntegerLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull HedadViewLayoutBinding headView,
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
  public static ActivityWalletIntegerLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters; attachment, if requested, happens through addView and needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityWalletIntegerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_integer_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletIntegerLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // May throw from inside HedadViewLayoutBinding.bind if the include lacks its own required
      // views, before springListView is checked.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityWalletIntegerLogBinding((LinearLayout) rootView, dateText,
          binding_headView, binding_springListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
