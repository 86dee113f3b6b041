/*
 * Ties the views of the benefit layout to typed, final fields so callers reach them without doing
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required id under that root in a fixed order and only then calls the private
 * constructor, so a returned instance never holds a missing view. The included head view gets its
 * own HedadViewLayoutBinding, built from the view found under headView. Callers can keep one
 * instance and use getRoot() to place the whole tree.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * set once, so the binding keeps pointing at the views it was built with.
 */
public final class ActivityBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitLogText;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final ImageView fuImage;

  @NonNull
  public final RelativeLayout fuRlative;

  @NonNull
  public final TextView gzText;

  /**
   * Holds a nested binding rather than the raw view, so the included layout's children are reached
   * as headView's own fields.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView hySizeText;

  @NonNull
  public final TextView monthProfitText;

  @NonNull
  public final ConstraintLayout redConstraint;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView totalProfitText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed only as View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View vImage;

  @NonNull
  public final TextView vipText;

  private ActivityBenefitBinding(@NonNull LinearLayout rootView, @NonNull TextView benefitLogText,
      @NonNull LinearLayout dataLinear, @NonNull ImageView fuImage, @NonNull RelativeLayout fuRlative,
      @NonNull TextView gzText, @NonNull HedadViewLayoutBinding headView,
      @NonNull TextView hySizeText, @NonNull TextView monthProfitText,
      @NonNull ConstraintLayout redConstraint, @NonNull TextView shareText,
      @NonNull TextView totalProfitText, @NonNull ImageView userImage,
      @NonNull TextView userNameText, @NonNull View vImage, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.benefitLogText = benefitLogText;
    this.dataLinear = dataLinear;
    this.fuImage = fuImage;
    this.fuRlative = fuRlative;
    this.gzText = gzText;
    this.headView = headView;
    this.hySizeText = hySizeText;
    this.monthProfitText = monthProfitText;
    this.redConstraint = redConstraint;
    this.shareText = shareText;
    this.totalProfitText = totalProfitText;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.vImage = vImage;
    this.vipText = vipText;
  }

  /**
   * Returns the same view bind was given. bind casts it to LinearLayout, so a layout whose top
   * element is another class fails there with ClassCastException, not here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is always refused here and done just below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_benefit, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child. With false,
    // the caller is responsible for placing it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failing resource, which
    // skips the constructor. Falling through to the return only happens when every view was found.
    // Checks run in the listed order, so if both benefitLogText and vipText were missing, only
    // benefitLogText would be reported.
    missingId: {
      id = R.id.benefitLogText;
      TextView benefitLogText = rootView.findViewById(id);
      if (benefitLogText == null) {
        break missingId;
      }

      id = R.id.dataLinear;
      LinearLayout dataLinear = rootView.findViewById(id);
      if (dataLinear == null) {
        break missingId;
      }

      id = R.id.fuImage;
      ImageView fuImage = rootView.findViewById(id);
      if (fuImage == null) {
        break missingId;
      }

      id = R.id.fuRlative;
      RelativeLayout fuRlative = rootView.findViewById(id);
      if (fuRlative == null) {
        break missingId;
      }

      id = R.id.gzText;
      TextView gzText = rootView.findViewById(id);
      if (gzText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If it throws, the later lookups
      // here never run and its exception is the one seen.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.hySizeText;
      TextView hySizeText = rootView.findViewById(id);
      if (hySizeText == null) {
        break missingId;
      }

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

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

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

      id = R.id.vImage;
      View vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityBenefitBinding((LinearLayout) rootView, benefitLogText, dataLinear,
          fuImage, fuRlative, gzText, binding_headView, hySizeText, monthProfitText, redConstraint,
          shareText, totalProfitText, userImage, userNameText, vImage, vipText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
