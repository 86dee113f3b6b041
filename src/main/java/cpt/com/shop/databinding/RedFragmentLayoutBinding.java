/*
 * Binds the views of the red_fragment_layout resource to 26 final public fields. Both inflate
 * methods inflate the layout and pass the root to bind. bind finds each required view by ID in a
 * fixed order and constructs the binding only after all of them are found. A missing view ends the
 * process with a NullPointerException whose message carries that view's resource name. getRoot
 * hands back the LinearLayout the layout was built on. The object holds no other state, so it can
 * be kept for as long as its views are in use.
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
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class RedFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so a root of another
   * type throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view type the layout places under this
   * ID.
   */
  @NonNull
  public final View bottonmView;

  @NonNull
  public final TextView dateTypeText;

  @NonNull
  public final TextView fenghongjuanText;

  @NonNull
  public final TextView fhRedText;

  @NonNull
  public final TextView guizeText;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView jifengText;

  /**
   * Like liteRelative, a RelativeLayout container; the TextViews and ImageViews beside it are
   * looked up independently and may sit inside it.
   */
  @NonNull
  public final RelativeLayout jrRedRelatice;

  @NonNull
  public final TextView jrRedText;

  @NonNull
  public final RelativeLayout liteRelative;

  @NonNull
  public final TextView ljRedText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView redMoneyText;

  @NonNull
  public final TextView sumText;

  /**
   * type1 and type2 each come as an ImageView, a LinearLayout and a TextView; all six are
   * required, so removing either set from the XML makes bind throw.
   */
  @NonNull
  public final ImageView type1Image;

  @NonNull
  public final LinearLayout type1Linear;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final ImageView type2Image;

  @NonNull
  public final LinearLayout type2Linear;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userLeveImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userVipImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipYetText;

  /**
   * Private, so an instance exists only through bind, after all 26 views have been found.
   */
  private RedFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottonmView,
      @NonNull TextView dateTypeText, @NonNull TextView fenghongjuanText,
      @NonNull TextView fhRedText, @NonNull TextView guizeText, @NonNull ImageView headView,
      @NonNull TextView jifengText, @NonNull RelativeLayout jrRedRelatice,
      @NonNull TextView jrRedText, @NonNull RelativeLayout liteRelative,
      @NonNull TextView ljRedText, @NonNull TextView maxText, @NonNull TextView redMoneyText,
      @NonNull TextView sumText, @NonNull ImageView type1Image, @NonNull LinearLayout type1Linear,
      @NonNull TextView type1Text, @NonNull ImageView type2Image, @NonNull LinearLayout type2Linear,
      @NonNull TextView type2Text, @NonNull ImageView userImage,
      @NonNull ImageView userLeveImage, @NonNull TextView userNameText,
      @NonNull ImageView userVipImage, @NonNull ImageView vipImage,
      @NonNull TextView vipYetText) {
    this.rootView = rootView;
    this.bottonmView = bottonmView;
    this.dateTypeText = dateTypeText;
    this.fenghongjuanText = fenghongjuanText;
    this.fhRedText = fhRedText;
    this.guizeText = guizeText;
    this.headView = headView;
    this.jifengText = jifengText;
    this.jrRedRelatice = jrRedRelatice;
    this.jrRedText = jrRedText;
    this.liteRelative = liteRelative;
    this.ljRedText = ljRedText;
    this.maxText = maxText;
    this.redMoneyText = redMoneyText;
    this.sumText = sumText;
    this.type1Image = type1Image;
    this.type1Linear = type1Linear;
    this.type1Text = type1Text;
    this.type2Image = type2Image;
    this.type2Linear = type2Linear;
    this.type2Text = type2Text;
    this.userImage = userImage;
    this.userLeveImage = userLeveImage;
    this.userNameText = userNameText;
    this.userVipImage = userVipImage;
    this.vipImage = vipImage;
    this.vipYetText = vipYetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root stored by the constructor; no new lookup is done.
    return rootView;
  }

  @NonNull
  public static RedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, for callers that place the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here, and addView below does the attaching instead. The parent
    // still supplies layout parameters. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.red_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves freshly inflated roots and roots supplied directly to bind.
    return bind(root);
  }

  @NonNull
  public static RedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, which the error path turns into a readable name.
    int id;
    // A failed null check breaks out of this block, skipping the return and reaching the code that
    // builds the error.
    missingId: {
      id = R.id.bottonmView;
      // Since findViewById also checks the root itself, the root view's own ID would satisfy any
      // of these lookups.
      View bottonmView = rootView.findViewById(id);
      if (bottonmView == null) {
        break missingId;
      }

      id = R.id.dateTypeText;
      TextView dateTypeText = rootView.findViewById(id);
      if (dateTypeText == null) {
        break missingId;
      }

      id = R.id.fenghongjuanText;
      TextView fenghongjuanText = rootView.findViewById(id);
      if (fenghongjuanText == null) {
        break missingId;
      }

      id = R.id.fhRedText;
      TextView fhRedText = rootView.findViewById(id);
      if (fhRedText == null) {
        break missingId;
      }

      id = R.id.guizeText;
      TextView guizeText = rootView.findViewById(id);
      if (guizeText == null) {
        break missingId;
      }

      id = R.id.headView;
      ImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.jifengText;
      TextView jifengText = rootView.findViewById(id);
      if (jifengText == null) {
        break missingId;
      }

      id = R.id.jrRedRelatice;
      RelativeLayout jrRedRelatice = rootView.findViewById(id);
      if (jrRedRelatice == null) {
        break missingId;
      }

      id = R.id.jrRedText;
      TextView jrRedText = rootView.findViewById(id);
      if (jrRedText == null) {
        break missingId;
      }

      id = R.id.liteRelative;
      RelativeLayout liteRelative = rootView.findViewById(id);
      if (liteRelative == null) {
        break missingId;
      }

      id = R.id.ljRedText;
      TextView ljRedText = rootView.findViewById(id);
      if (ljRedText == null) {
        break missingId;
      }

      id = R.id.maxText;
      TextView maxText = rootView.findViewById(id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.redMoneyText;
      TextView redMoneyText = rootView.findViewById(id);
      if (redMoneyText == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.type1Image;
      ImageView type1Image = rootView.findViewById(id);
      if (type1Image == null) {
        break missingId;
      }

      id = R.id.type1Linear;
      LinearLayout type1Linear = rootView.findViewById(id);
      if (type1Linear == null) {
        break missingId;
      }

      id = R.id.type1Text;
      TextView type1Text = rootView.findViewById(id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.type2Image;
      ImageView type2Image = rootView.findViewById(id);
      if (type2Image == null) {
        break missingId;
      }

      id = R.id.type2Linear;
      LinearLayout type2Linear = rootView.findViewById(id);
      if (type2Linear == null) {
        break missingId;
      }

      id = R.id.type2Text;
      TextView type2Text = rootView.findViewById(id);
      if (type2Text == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userLeveImage;
      ImageView userLeveImage = rootView.findViewById(id);
      if (userLeveImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userVipImage;
      ImageView userVipImage = rootView.findViewById(id);
      if (userVipImage == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vipYetText;
      TextView vipYetText = rootView.findViewById(id);
      if (vipYetText == null) {
        break missingId;
      }

      // Every local here has passed its null check; the cast of rootView to LinearLayout is the
      // one check left, and it throws ClassCastException instead of returning.
      return new RedFragmentLayoutBinding((LinearLayout) rootView, bottonmView, dateTypeText,
          fenghongjuanText, fhRedText, guizeText, headView, jifengText, jrRedRelatice, jrRedText,
          liteRelative, ljRedText, maxText, redMoneyText, sumText, type1Image, type1Linear,
          type1Text, type2Image, type2Linear, type2Text, userImage, userLeveImage, userNameText,
          userVipImage, vipImage, vipYetText);
    }
    // Example: if every view through vipImage is found, 25 lookups have succeeded, and the failing
    // 26th leaves id at R.id.vipYetText. The message then ends with a name of the form
    // package:id/vipYetText. Reaching this line means some required view was absent, since the
    // only way out of the block without returning is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
