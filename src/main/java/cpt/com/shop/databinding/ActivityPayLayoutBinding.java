/*
 * Binds the views of the activity_pay_layout resource to typed, final fields so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds each required id in a fixed order and passes the results to the private constructor;
 * it can also be called directly on a tree inflated elsewhere. The nested header is wrapped in its
 * own HedadViewLayoutBinding instead of being held as a View. bind throws rather than returning an
 * instance when any required view is absent, and a built instance holds only final references.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Every view field is non-null and final, so an instance needs no null checks once built; the root
 * must be a RelativeLayout because bind casts to it.
 */
public final class ActivityPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressRelative;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout bootView;

  @NonNull
  public final TextView carText;

  @NonNull
  public final ImageView dizhiImage;

  /**
   * Holds a nested binding object rather than a View; the header's own views are reached through
   * that object.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView integraText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout moneyLinear;

  @NonNull
  public final TextView payCommitText;

  @NonNull
  public final TextView payMoney1Text;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final ImageView payTypeImage;

  @NonNull
  public final RelativeLayout payTypeRelative;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView regCoupemText;

  /**
   * The only EditText in this binding, and so the only field here whose text the user can edit.
   */
  @NonNull
  public final EditText remackEdits;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout shopDateilsConstaint;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopMoneyText;

  @NonNull
  public final TextView shopTitleText;

  @NonNull
  public final TextView sjieText;

  @NonNull
  public final TextView sumMoneyText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView tackText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so bind is the only way to obtain an instance; each reference is stored without
   * checks because bind has already rejected nulls.
   */
  private ActivityPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressRelative, @NonNull TextView addressText,
      @NonNull RelativeLayout bootView, @NonNull TextView carText, @NonNull ImageView dizhiImage,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView integraText,
      @NonNull View lineView, @NonNull LinearLayout moneyLinear, @NonNull TextView payCommitText,
      @NonNull TextView payMoney1Text, @NonNull TextView payMoneyText,
      @NonNull ImageView payTypeImage, @NonNull RelativeLayout payTypeRelative,
      @NonNull TextView payTypeText, @NonNull TextView phoneText, @NonNull TextView regCoupemText,
      @NonNull EditText remackEdits, @NonNull NestedScrollView scrollview,
      @NonNull ConstraintLayout shopDateilsConstaint, @NonNull ImageView shopImage,
      @NonNull TextView shopMoneyText, @NonNull TextView shopTitleText, @NonNull TextView sjieText,
      @NonNull TextView sumMoneyText, @NonNull TextView sumText, @NonNull TextView tackText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.addressRelative = addressRelative;
    this.addressText = addressText;
    this.bootView = bootView;
    this.carText = carText;
    this.dizhiImage = dizhiImage;
    this.headView = headView;
    this.integraText = integraText;
    this.lineView = lineView;
    this.moneyLinear = moneyLinear;
    this.payCommitText = payCommitText;
    this.payMoney1Text = payMoney1Text;
    this.payMoneyText = payMoneyText;
    this.payTypeImage = payTypeImage;
    this.payTypeRelative = payTypeRelative;
    this.payTypeText = payTypeText;
    this.phoneText = phoneText;
    this.regCoupemText = regCoupemText;
    this.remackEdits = remackEdits;
    this.scrollview = scrollview;
    this.shopDateilsConstaint = shopDateilsConstaint;
    this.shopImage = shopImage;
    this.shopMoneyText = shopMoneyText;
    this.shopTitleText = shopTitleText;
    this.sjieText = sjieText;
    this.sumMoneyText = sumMoneyText;
    this.sumText = sumText;
    this.tackText = tackText;
    this.userNameText = userNameText;
  }

  /**
   * Returns the same root view that bind received, typed as its layout class to satisfy
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pay_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and returns a filled binding, or throws
   * NullPointerException naming the first absent id; rootView must also be a RelativeLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the exact view that
    // failed. Example: if addressRelative and addressText exist but bootView does not, the block
    // breaks with id equal to R.id.bootView and no later id is checked.
    missingId: {
      id = R.id.addressRelative;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // widget type on assignment, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      RelativeLayout addressRelative = rootView.findViewById(id);
      if (addressRelative == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bootView;
      RelativeLayout bootView = rootView.findViewById(id);
      if (bootView == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = rootView.findViewById(id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.dizhiImage;
      ImageView dizhiImage = rootView.findViewById(id);
      if (dizhiImage == null) {
        break missingId;
      }

      id = R.id.headView;
      // Looked up as a plain View because it is passed to HedadViewLayoutBinding.bind straight
      // after the null check; anything that call throws comes before the ids after it are checked.
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.integraText;
      TextView integraText = rootView.findViewById(id);
      if (integraText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.moneyLinear;
      LinearLayout moneyLinear = rootView.findViewById(id);
      if (moneyLinear == null) {
        break missingId;
      }

      id = R.id.payCommitText;
      TextView payCommitText = rootView.findViewById(id);
      if (payCommitText == null) {
        break missingId;
      }

      id = R.id.payMoney1Text;
      TextView payMoney1Text = rootView.findViewById(id);
      if (payMoney1Text == null) {
        break missingId;
      }

      id = R.id.payMoneyText;
      TextView payMoneyText = rootView.findViewById(id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.payTypeImage;
      ImageView payTypeImage = rootView.findViewById(id);
      if (payTypeImage == null) {
        break missingId;
      }

      id = R.id.payTypeRelative;
      RelativeLayout payTypeRelative = rootView.findViewById(id);
      if (payTypeRelative == null) {
        break missingId;
      }

      id = R.id.payTypeText;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.regCoupemText;
      TextView regCoupemText = rootView.findViewById(id);
      if (regCoupemText == null) {
        break missingId;
      }

      id = R.id.remackEdits;
      EditText remackEdits = rootView.findViewById(id);
      if (remackEdits == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shopDateilsConstaint;
      ConstraintLayout shopDateilsConstaint = rootView.findViewById(id);
      if (shopDateilsConstaint == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopMoneyText;
      TextView shopMoneyText = rootView.findViewById(id);
      if (shopMoneyText == null) {
        break missingId;
      }

      id = R.id.shopTitleText;
      TextView shopTitleText = rootView.findViewById(id);
      if (shopTitleText == null) {
        break missingId;
      }

      id = R.id.sjieText;
      TextView sjieText = rootView.findViewById(id);
      if (sjieText == null) {
        break missingId;
      }

      id = R.id.sumMoneyText;
      TextView sumMoneyText = rootView.findViewById(id);
      if (sumMoneyText == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.tackText;
      TextView tackText = rootView.findViewById(id);
      if (tackText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the root is a
      // RelativeLayout.
      return new ActivityPayLayoutBinding((RelativeLayout) rootView, addressRelative, addressText,
          bootView, carText, dizhiImage, binding_headView, integraText, lineView, moneyLinear,
          payCommitText, payMoney1Text, payMoneyText, payTypeImage, payTypeRelative, payTypeText,
          phoneText, regCoupemText, remackEdits, scrollview, shopDateilsConstaint, shopImage,
          shopMoneyText, shopTitleText, sjieText, sumMoneyText, sumText, tackText, userNameText);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, which in the case
    // above ends in id/bootView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying this message tells the caller which required view the
    // inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
