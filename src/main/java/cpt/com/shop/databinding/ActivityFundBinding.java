/*
 * Binds the activity_fund layout: a LinearLayout root plus eleven required views. Two of those
 * views are included layouts exposed as nested bindings: headView as a HedadViewLayoutBinding and
 * springListView as an IncludeRecyclerLayoutBinding. inflate builds the tree and hands it to bind.
 * bind looks up each view in field order, wraps the two includes, and constructs the binding, or
 * throws a NullPointerException naming the first view it could not find. All references are final,
 * so a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView monthProfitText;

  /**
   * Typed as the androidx ConstraintLayout, so the implicit cast in bind's lookup succeeds only if
   * the redConstraint view is that class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout redConstraint;

  @NonNull
  public final TextView sienText;

  /**
   * Nested binding for an included layout. The inner views are reached through this object's
   * fields rather than through lookups on rootView.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  @NonNull
  public final TextView totalProfitText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipText;

  private ActivityFundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLinear,
      @NonNull TextView dateText, @NonNull HedadViewLayoutBinding headView,
      @NonNull TextView monthProfitText, @NonNull ConstraintLayout redConstraint,
      @NonNull TextView sienText, @NonNull IncludeRecyclerLayoutBinding springListView,
      @NonNull TextView totalProfitText, @NonNull ImageView userImage,
      @NonNull TextView userNameText, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.dataLinear = dataLinear;
    this.dateText = dateText;
    this.headView = headView;
    this.monthProfitText = monthProfitText;
    this.redConstraint = redConstraint;
    this.sienText = sienText;
    this.springListView = springListView;
    this.totalProfitText = totalProfitText;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no layout params from a container, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape layout params. Attaching happens below, and only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last lookup attempted, and that value is what the message after
    // the block reports.
    missingId: {
      id = R.id.dataLinear;
      LinearLayout dataLinear = rootView.findViewById(id);
      if (dataLinear == null) {
        break missingId;
      }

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
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.monthProfitText;
      TextView monthProfitText = rootView.findViewById(id);
      if (monthProfitText == null) {
        break missingId;
      }

      id = R.id.redConstraint;
      ConstraintLayout redConstraint = rootView.findViewById(id);
      if (redConstraint == null) {
        break missingId;
      }

      id = R.id.sienText;
      TextView sienText = rootView.findViewById(id);
      if (sienText == null) {
        break missingId;
      }

      id = R.id.springListView;
      // Like headView, the included list is looked up as a plain View and wrapped only after its
      // null check. The wrapping runs before the lookups of totalProfitText and the views after
      // it.
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      id = R.id.totalProfitText;
      TextView totalProfitText = rootView.findViewById(id);
      if (totalProfitText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because every parameter
      // shares a few types and a swap would still compile.
      return new ActivityFundBinding((LinearLayout) rootView, dataLinear, dateText, binding_headView,
          monthProfitText, redConstraint, sienText, binding_springListView, totalProfitText,
          userImage, userNameText, vipText);
    }
    // For example, if both sienText and vipText are missing, sienText is checked first, so id
    // holds R.id.sienText and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
