/*
 * Typed holder for the views of R.layout.activity_wallet_layout, read through its public final
 * fields. inflate builds the view tree and passes its root to bind. bind finds each required child
 * by id and either returns a binding holding all of them or throws on the first one absent. The
 * root must be a LinearLayout, and headView is stored as a nested binding built from the child
 * view with that id. Nothing changes after bind returns.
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

public final class ActivityWalletLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getGietText;

  @NonNull
  public final TextView getRedText;

  @NonNull
  public final TextView gietText;

  /**
   * Nested binding created by HedadViewLayoutBinding.bind from the child view with id headView, so
   * that layout's own views are reached through this object and not through fields here.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView integralsText;

  @NonNull
  public final LinearLayout intgerLinear;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final LinearLayout redLinear;

  @NonNull
  public final TextView redText;

  @NonNull
  public final ConstraintLayout walletLogConstraint;

  /**
   * Private, so an instance exists only after bind has found every one of these views non-null.
   */
  private ActivityWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getGietText, @NonNull TextView getRedText, @NonNull TextView gietText,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView integralText,
      @NonNull TextView integralsText, @NonNull LinearLayout intgerLinear,
      @NonNull TextView moneyText, @NonNull ImageView pinImage, @NonNull LinearLayout redLinear,
      @NonNull TextView redText, @NonNull ConstraintLayout walletLogConstraint) {
    this.rootView = rootView;
    this.getGietText = getGietText;
    this.getRedText = getRedText;
    this.gietText = gietText;
    this.headView = headView;
    this.integralText = integralText;
    this.integralsText = integralsText;
    this.intgerLinear = intgerLinear;
    this.moneyText = moneyText;
    this.pinImage = pinImage;
    this.redLinear = redLinear;
    this.redText = redText;
    this.walletLogConstraint = walletLogConstraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. If attach were true here, inflate would return parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the failing id. The
    // checks run in field order, so a layout missing several views reports only the earliest one.
    missingId: {
      id = R.id.getGietText;
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // id. The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException.
      TextView getGietText = rootView.findViewById(id);
      if (getGietText == null) {
        break missingId;
      }

      id = R.id.getRedText;
      TextView getRedText = rootView.findViewById(id);
      if (getRedText == null) {
        break missingId;
      }

      id = R.id.gietText;
      TextView gietText = rootView.findViewById(id);
      if (gietText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Runs only after the null check. An exception thrown from the nested bind leaves this
      // method before the later lookups.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.integralText;
      TextView integralText = rootView.findViewById(id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.integralsText;
      TextView integralsText = rootView.findViewById(id);
      if (integralsText == null) {
        break missingId;
      }

      id = R.id.intgerLinear;
      LinearLayout intgerLinear = rootView.findViewById(id);
      if (intgerLinear == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.pinImage;
      ImageView pinImage = rootView.findViewById(id);
      if (pinImage == null) {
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

      id = R.id.walletLogConstraint;
      ConstraintLayout walletLogConstraint = rootView.findViewById(id);
      if (walletLogConstraint == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; otherwise ClassCastException is thrown even
      // after every lookup has succeeded.
      return new ActivityWalletLayoutBinding((LinearLayout) rootView, getGietText, getRedText,
          gietText, binding_headView, integralText, integralsText, intgerLinear, moneyText, pinImage,
          redLinear, redText, walletLogConstraint);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view. It throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
