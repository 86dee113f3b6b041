/*
 * Binds the views of the activity_red_get_integra_layout resource, rooted in a LinearLayout, to
 * final fields. These include a header wrapped in HedadViewLayoutBinding and a RecyclerView.
 * inflate creates the tree and calls bind. bind resolves the header first and then the remaining
 * ids, building the binding only if all are present. A missing id ends bind with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityRedGetIntegraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; the header's child views are reached through it.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView myFhText;

  @NonNull
  public final TextView myJfText;

  @NonNull
  public final ConstraintLayout redConstraint;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller must
   * do so before it shows anything.
   */
  @NonNull
  public final RecyclerView showRecyclerView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipText;

  /**
   * Private; reached only from bind once every view is non-null.
   */
  private ActivityRedGetIntegraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView myFhText,
      @NonNull TextView myJfText, @NonNull ConstraintLayout redConstraint,
      @NonNull RecyclerView showRecyclerView, @NonNull ImageView userImage,
      @NonNull TextView userNameText, @NonNull ImageView vipImage, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.headView = headView;
    this.myFhText = myFhText;
    this.myJfText = myJfText;
    this.redConstraint = redConstraint;
    this.showRecyclerView = showRecyclerView;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.vipImage = vipImage;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedGetIntegraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedGetIntegraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.activity_red_get_integra_layout, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedGetIntegraLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is stored before each lookup so that a break names the failing view; for example, if
    // userImage is missing, id is R.id.userImage at the break and userNameText, vipImage and
    // vipText are never looked up.
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // headView is checked first, so HedadViewLayoutBinding.bind runs before any other lookup in
      // this method, and anything it throws comes ahead of all later checks.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.myFhText;
      TextView myFhText = rootView.findViewById(id);
      if (myFhText == null) {
        break missingId;
      }

      id = R.id.myJfText;
      TextView myJfText = rootView.findViewById(id);
      if (myJfText == null) {
        break missingId;
      }

      id = R.id.redConstraint;
      ConstraintLayout redConstraint = rootView.findViewById(id);
      if (redConstraint == null) {
        break missingId;
      }

      id = R.id.showRecyclerView;
      // The declared type is RecyclerView; a view of another type under this id throws
      // ClassCastException at this assignment rather than breaking out.
      RecyclerView showRecyclerView = rootView.findViewById(id);
      if (showRecyclerView == null) {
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

      id = R.id.vipImage;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityRedGetIntegraLayoutBinding((LinearLayout) rootView, binding_headView,
          myFhText, myJfText, redConstraint, showRecyclerView, userImage, userNameText, vipImage,
          vipText);
    }
    // Converts the numeric id to its full package:id/entry name for the exception message, such as
    // one ending in id/userImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
