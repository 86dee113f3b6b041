/*
 * Holds typed references to the views of the vip_fragment_layout resource, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up every child ID
 * in a fixed order and either builds the binding or throws. The constructor is private, so a
 * binding exists only once every listed view has been found, which is what lets all fields be
 * marked non-null. Fields are final and public, so callers read the views directly instead of
 * looking them up again.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Implementing ViewBinding lets code that works on any binding reach the root through getRoot;
 * nothing here changes after construction.
 */
public final class VipFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so bind accepts any kind of view with this ID; headView is handled the
   * same way.
   */
  @NonNull
  public final View bottonmView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView commitPayText;

  @NonNull
  public final TextView deyText;

  @NonNull
  public final TextView deyText2;

  @NonNull
  public final TextView deyText3;

  @NonNull
  public final View headView;

  /**
   * mone2Text, mone3Text and moneText form one of several sets of three TextViews (unsuffixed, 2
   * and 3), alongside the njne, deyText, sdText and sizeText sets, each found under its own ID.
   */
  @NonNull
  public final TextView mone2Text;

  @NonNull
  public final TextView mone3Text;

  @NonNull
  public final TextView moneText;

  @NonNull
  public final TextView njne2Text;

  @NonNull
  public final TextView njne3Text;

  @NonNull
  public final TextView njneText;

  /**
   * Despite the name, qyiText1 through qyiText3 are ImageViews, so callers set images on them, not
   * text.
   */
  @NonNull
  public final ImageView qyiText1;

  @NonNull
  public final ImageView qyiText2;

  @NonNull
  public final ImageView qyiText3;

  @NonNull
  public final TextView sdText1;

  @NonNull
  public final TextView sdText2;

  @NonNull
  public final TextView sdText3;

  @NonNull
  public final TextView sizeText1;

  @NonNull
  public final TextView sizeText2;

  @NonNull
  public final TextView sizeText3;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userLeveImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userVipImage;

  @NonNull
  public final ImageView v2Image;

  @NonNull
  public final ImageView v3Image;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vipHintText;

  @NonNull
  public final ImageView vipImage;

  /**
   * vipRelatice1 to vipRelatice3 are typed as RelativeLayout, so callers can use RelativeLayout
   * methods on them without casting.
   */
  @NonNull
  public final RelativeLayout vipRelatice1;

  @NonNull
  public final RelativeLayout vipRelatice2;

  @NonNull
  public final RelativeLayout vipRelatice3;

  @NonNull
  public final TextView vipYetText;

  @NonNull
  public final TextView vipxyText;

  /**
   * Only bind creates an instance. The constructor stores each reference as given without checking
   * it, relying on bind having rejected every null first. The parameter order must match the call
   * at the end of bind, because many parameters share a type and a swap would still compile.
   */
  private VipFragmentLayoutBinding(@NonNull NestedScrollView rootView, @NonNull View bottonmView,
      @NonNull CheckBox check, @NonNull TextView commitPayText, @NonNull TextView deyText,
      @NonNull TextView deyText2, @NonNull TextView deyText3, @NonNull View headView,
      @NonNull TextView mone2Text, @NonNull TextView mone3Text, @NonNull TextView moneText,
      @NonNull TextView njne2Text, @NonNull TextView njne3Text, @NonNull TextView njneText,
      @NonNull ImageView qyiText1, @NonNull ImageView qyiText2, @NonNull ImageView qyiText3,
      @NonNull TextView sdText1, @NonNull TextView sdText2, @NonNull TextView sdText3,
      @NonNull TextView sizeText1, @NonNull TextView sizeText2, @NonNull TextView sizeText3,
      @NonNull ImageView userImage, @NonNull ImageView userLeveImage, @NonNull TextView userNameText,
      @NonNull ImageView userVipImage, @NonNull ImageView v2Image, @NonNull ImageView v3Image,
      @NonNull ImageView vImage, @NonNull TextView vipHintText, @NonNull ImageView vipImage,
      @NonNull RelativeLayout vipRelatice1, @NonNull RelativeLayout vipRelatice2,
      @NonNull RelativeLayout vipRelatice3, @NonNull TextView vipYetText,
      @NonNull TextView vipxyText) {
    this.rootView = rootView;
    this.bottonmView = bottonmView;
    this.check = check;
    this.commitPayText = commitPayText;
    this.deyText = deyText;
    this.deyText2 = deyText2;
    this.deyText3 = deyText3;
    this.headView = headView;
    this.mone2Text = mone2Text;
    this.mone3Text = mone3Text;
    this.moneText = moneText;
    this.njne2Text = njne2Text;
    this.njne3Text = njne3Text;
    this.njneText = njneText;
    this.qyiText1 = qyiText1;
    this.qyiText2 = qyiText2;
    this.qyiText3 = qyiText3;
    this.sdText1 = sdText1;
    this.sdText2 = sdText2;
    this.sdText3 = sdText3;
    this.sizeText1 = sizeText1;
    this.sizeText2 = sizeText2;
    this.sizeText3 = sizeText3;
    this.userImage = userImage;
    this.userLeveImage = userLeveImage;
    this.userNameText = userNameText;
    this.userVipImage = userVipImage;
    this.v2Image = v2Image;
    this.v3Image = v3Image;
    this.vImage = vImage;
    this.vipHintText = vipHintText;
    this.vipImage = vipImage;
    this.vipRelatice1 = vipRelatice1;
    this.vipRelatice2 = vipRelatice2;
    this.vipRelatice3 = vipRelatice3;
    this.vipYetText = vipYetText;
    this.vipxyText = vipxyText;
  }

  /**
   * Overrides ViewBinding's View return type covariantly, so callers get the NestedScrollView
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static VipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A call with attachToParent true requires a non-null parent, because the parent is dereferenced
   * directly when attaching.
   */
  @NonNull
  public static VipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to the parent without adding the view yet.
    View root = inflater.inflate(R.layout.vip_fragment_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated layout root; inflating with
      // attach true would have returned the parent instead.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required view fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must itself be a NestedScrollView, or the final cast
   * throws ClassCastException. Each of the 36 child IDs must resolve somewhere in the tree.
   */
  @NonNull
  public static VipFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the error path below,
    // and only full success reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first missing ID
      // is reported. For example, if both check and vipxyText are absent, the error names check.
      id = R.id.bottonmView;
      View bottonmView = rootView.findViewById(id);
      if (bottonmView == null) {
        break missingId;
      }

      id = R.id.check;
      // The generic findViewById result is cast to CheckBox on assignment. A view with this ID but
      // a different class throws ClassCastException instead of being reported as missing.
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.commitPayText;
      TextView commitPayText = rootView.findViewById(id);
      if (commitPayText == null) {
        break missingId;
      }

      id = R.id.deyText;
      TextView deyText = rootView.findViewById(id);
      if (deyText == null) {
        break missingId;
      }

      id = R.id.deyText2;
      TextView deyText2 = rootView.findViewById(id);
      if (deyText2 == null) {
        break missingId;
      }

      id = R.id.deyText3;
      TextView deyText3 = rootView.findViewById(id);
      if (deyText3 == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.mone2Text;
      TextView mone2Text = rootView.findViewById(id);
      if (mone2Text == null) {
        break missingId;
      }

      id = R.id.mone3Text;
      TextView mone3Text = rootView.findViewById(id);
      if (mone3Text == null) {
        break missingId;
      }

      id = R.id.moneText;
      TextView moneText = rootView.findViewById(id);
      if (moneText == null) {
        break missingId;
      }

      id = R.id.njne2Text;
      TextView njne2Text = rootView.findViewById(id);
      if (njne2Text == null) {
        break missingId;
      }

      id = R.id.njne3Text;
      TextView njne3Text = rootView.findViewById(id);
      if (njne3Text == null) {
        break missingId;
      }

      id = R.id.njneText;
      TextView njneText = rootView.findViewById(id);
      if (njneText == null) {
        break missingId;
      }

      id = R.id.qyiText1;
      ImageView qyiText1 = rootView.findViewById(id);
      if (qyiText1 == null) {
        break missingId;
      }

      id = R.id.qyiText2;
      ImageView qyiText2 = rootView.findViewById(id);
      if (qyiText2 == null) {
        break missingId;
      }

      id = R.id.qyiText3;
      ImageView qyiText3 = rootView.findViewById(id);
      if (qyiText3 == null) {
        break missingId;
      }

      id = R.id.sdText1;
      TextView sdText1 = rootView.findViewById(id);
      if (sdText1 == null) {
        break missingId;
      }

      id = R.id.sdText2;
      TextView sdText2 = rootView.findViewById(id);
      if (sdText2 == null) {
        break missingId;
      }

      id = R.id.sdText3;
      TextView sdText3 = rootView.findViewById(id);
      if (sdText3 == null) {
        break missingId;
      }

      id = R.id.sizeText1;
      TextView sizeText1 = rootView.findViewById(id);
      if (sizeText1 == null) {
        break missingId;
      }

      id = R.id.sizeText2;
      TextView sizeText2 = rootView.findViewById(id);
      if (sizeText2 == null) {
        break missingId;
      }

      id = R.id.sizeText3;
      TextView sizeText3 = rootView.findViewById(id);
      if (sizeText3 == null) {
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

      id = R.id.v2Image;
      ImageView v2Image = rootView.findViewById(id);
      if (v2Image == null) {
        break missingId;
      }

      id = R.id.v3Image;
      ImageView v3Image = rootView.findViewById(id);
      if (v3Image == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vipHintText;
      TextView vipHintText = rootView.findViewById(id);
      if (vipHintText == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vipRelatice1;
      RelativeLayout vipRelatice1 = rootView.findViewById(id);
      if (vipRelatice1 == null) {
        break missingId;
      }

      id = R.id.vipRelatice2;
      RelativeLayout vipRelatice2 = rootView.findViewById(id);
      if (vipRelatice2 == null) {
        break missingId;
      }

      id = R.id.vipRelatice3;
      RelativeLayout vipRelatice3 = rootView.findViewById(id);
      if (vipRelatice3 == null) {
        break missingId;
      }

      id = R.id.vipYetText;
      TextView vipYetText = rootView.findViewById(id);
      if (vipYetText == null) {
        break missingId;
      }

      id = R.id.vipxyText;
      TextView vipxyText = rootView.findViewById(id);
      if (vipxyText == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the cast fixes the root type that getRoot
      // later returns.
      return new VipFragmentLayoutBinding((NestedScrollView) rootView, bottonmView, check,
          commitPayText, deyText, deyText2, deyText3, headView, mone2Text, mone3Text, moneText,
          njne2Text, njne3Text, njneText, qyiText1, qyiText2, qyiText3, sdText1, sdText2, sdText3,
          sizeText1, sizeText2, sizeText3, userImage, userLeveImage, userNameText, userVipImage,
          v2Image, v3Image, vImage, vipHintText, vipImage, vipRelatice1, vipRelatice2, vipRelatice3,
          vipYetText, vipxyText);
    }
    // Converts the numeric ID to its resource name, of the form package:id/entry, so the
    // NullPointerException message is readable. getResourceName itself throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
