/*
 * Binds the views of the activity_red_get_layout resource, rooted in a RelativeLayout, to final
 * fields. These are text views, one EditText, one Button, an image, two containers and a nested
 * HedadViewLayoutBinding header. inflate builds the tree and passes it to bind. bind looks up each
 * id in field order and either constructs the binding or throws NullPointerException naming the
 * first id it could not find. Instances only hold references and are not changed after
 * construction.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityRedGetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allIntegraText;

  /**
   * The only Button in this binding; nothing here attaches a click listener to it.
   */
  @NonNull
  public final Button commitBu;

  @NonNull
  public final TextView getIngerText;

  /**
   * A nested binding object, not a View; the header's children are reached through it.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  /**
   * The only EditText in this binding; its text is read and written by callers, not here.
   */
  @NonNull
  public final EditText integraEdit;

  @NonNull
  public final LinearLayout integraLinear;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ConstraintLayout redConstraint;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so instances come only from bind, which has already rejected every null.
   */
  private ActivityRedGetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allIntegraText, @NonNull Button commitBu, @NonNull TextView getIngerText,
      @NonNull HedadViewLayoutBinding headView, @NonNull EditText integraEdit,
      @NonNull LinearLayout integraLinear, @NonNull TextView integralText,
      @NonNull TextView moneyText, @NonNull ConstraintLayout redConstraint,
      @NonNull ImageView userImage, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.allIntegraText = allIntegraText;
    this.commitBu = commitBu;
    this.getIngerText = getIngerText;
    this.headView = headView;
    this.integraEdit = integraEdit;
    this.integraLinear = integraLinear;
    this.integralText = integralText;
    this.moneyText = moneyText;
    this.redConstraint = redConstraint;
    this.userImage = userImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false stops the inflater from attaching, and
    // attachment is handled on the next line.
    View root = inflater.inflate(R.layout.activity_red_get_layout, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedGetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if integraEdit is absent, the break leaves id as R.id.integraEdit after
    // headView has already been bound, and the six ids after it are never looked up.
    missingId: {
      id = R.id.allIntegraText;
      TextView allIntegraText = rootView.findViewById(id);
      if (allIntegraText == null) {
        break missingId;
      }

      id = R.id.commitBu;
      Button commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.getIngerText;
      TextView getIngerText = rootView.findViewById(id);
      if (getIngerText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found, so anything HedadViewLayoutBinding.bind
      // throws comes before integraEdit and the later ids are checked.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.integraEdit;
      EditText integraEdit = rootView.findViewById(id);
      if (integraEdit == null) {
        break missingId;
      }

      id = R.id.integraLinear;
      LinearLayout integraLinear = rootView.findViewById(id);
      if (integraLinear == null) {
        break missingId;
      }

      id = R.id.integralText;
      TextView integralText = rootView.findViewById(id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.redConstraint;
      ConstraintLayout redConstraint = rootView.findViewById(id);
      if (redConstraint == null) {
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityRedGetLayoutBinding((RelativeLayout) rootView, allIntegraText, commitBu,
          getIngerText, binding_headView, integraEdit, integraLinear, integralText, moneyText,
          redConstraint, userImage, userNameText);
    }
    // getResourceName gives the full package:id/entry name, which ends in id/integraEdit in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
