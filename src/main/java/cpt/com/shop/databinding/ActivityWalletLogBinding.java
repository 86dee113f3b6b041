/*
 * Binds the views of R.layout.activity_wallet_log to typed fields. inflate creates the tree and
 * hands its root to bind. bind looks up dateText, headView, sienText and springListView in that
 * order and throws on the first one absent. headView and springListView are kept as nested
 * bindings built from the found views, and the root must be a LinearLayout.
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

public final class ActivityWalletLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView sienText;

  /**
   * Nested binding made by IncludeRecyclerLayoutBinding.bind from the child with id
   * springListView; its inner views are reached through this object.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  private ActivityWalletLogBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView sienText,
      @NonNull IncludeRecyclerLayoutBinding springListView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.headView = headView;
    this.sienText = sienText;
    this.springListView = springListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so that the root's layout params match it. Attaching is left to the
    // check below, so root stays the layout's own root and is not replaced by parent.
    View root = inflater.inflate(R.layout.activity_wallet_log, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headView;
      // Found as a plain View because only the nested binding built from it is kept;
      // springListView below follows the same pattern.
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.sienText;
      TextView sienText = rootView.findViewById(id);
      if (sienText == null) {
        break missingId;
      }

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView =
          IncludeRecyclerLayoutBinding.bind(springListView);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityWalletLogBinding((LinearLayout) rootView, dateText, binding_headView,
          sienText, binding_springListView);
    }
    // Converts the id stored by the last lookup into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
