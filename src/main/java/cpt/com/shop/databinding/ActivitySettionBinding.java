/*
 * Gives typed access to eighteen views of the activity_settion layout, whose root is a
 * LinearLayout. Either inflate overload builds that tree and passes the root to bind. bind looks
 * up each view by id in a fixed order, wraps the headView child in a HedadViewLayoutBinding and
 * passes all of them to the private constructor. The instance is built only when every lookup
 * succeeds, so each public field stays non-null for the instance's whole life.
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
import cpt.com.shop.view.MySwitch;

public final class ActivitySettionBinding implements ViewBinding {
  /**
   * This field is private and only exposed through getRoot. It is the same view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout auotRelatice;

  @NonNull
  public final RelativeLayout biakRelative;

  @NonNull
  public final TextView exitLoginText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final RelativeLayout lsleRelatice;

  /**
   * Typed as MySwitch, so the view under this id must be a MySwitch or a subclass. A view of
   * another type fails with ClassCastException in bind, not with the missing-view exception.
   */
  @NonNull
  public final MySwitch switch1;

  @NonNull
  public final RelativeLayout upLoginPassRelative;

  @NonNull
  public final RelativeLayout upPayRelative;

  @NonNull
  public final TextView userCityText;

  @NonNull
  public final RelativeLayout userCradRelative;

  @NonNull
  public final TextView userCradText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RelativeLayout userNameRelative;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final TextView userWxText;

  @NonNull
  public final TextView userYqText;

  @NonNull
  public final TextView usersrText;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The arguments follow the order of the field declarations.
   */
  private ActivitySettionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout auotRelatice, @NonNull RelativeLayout biakRelative,
      @NonNull TextView exitLoginText, @NonNull HedadViewLayoutBinding headView,
      @NonNull RelativeLayout lsleRelatice, @NonNull MySwitch switch1,
      @NonNull RelativeLayout upLoginPassRelative, @NonNull RelativeLayout upPayRelative,
      @NonNull TextView userCityText, @NonNull RelativeLayout userCradRelative,
      @NonNull TextView userCradText, @NonNull ImageView userImage,
      @NonNull RelativeLayout userNameRelative, @NonNull TextView userNameText,
      @NonNull TextView userPhoneText, @NonNull TextView userWxText, @NonNull TextView userYqText,
      @NonNull TextView usersrText) {
    this.rootView = rootView;
    this.auotRelatice = auotRelatice;
    this.biakRelative = biakRelative;
    this.exitLoginText = exitLoginText;
    this.headView = headView;
    this.lsleRelatice = lsleRelatice;
    this.switch1 = switch1;
    this.upLoginPassRelative = upLoginPassRelative;
    this.upPayRelative = upPayRelative;
    this.userCityText = userCityText;
    this.userCradRelative = userCradRelative;
    this.userCradText = userCradText;
    this.userImage = userImage;
    this.userNameRelative = userNameRelative;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
    this.userWxText = userWxText;
    this.userYqText = userYqText;
    this.usersrText = usersrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so parent only serves for layout parameters, and attaching
    // happens on the next lines. A true attachToParent requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_settion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If the first eight views exist but userCityText does not, id was last set to the
    // userCityText id. The break then skips every later lookup and the return, and the throw below
    // names userCityText even if views after it are missing too.
    missingId: {
      id = R.id.auotRelatice;
      RelativeLayout auotRelatice = rootView.findViewById(id);
      if (auotRelatice == null) {
        break missingId;
      }

      id = R.id.biakRelative;
      RelativeLayout biakRelative = rootView.findViewById(id);
      if (biakRelative == null) {
        break missingId;
      }

      id = R.id.exitLoginText;
      TextView exitLoginText = rootView.findViewById(id);
      if (exitLoginText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // headView is searched as a plain View and handed to HedadViewLayoutBinding.bind. Only the
      // returned binding is kept, and this nested bind runs before any later view is searched.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.lsleRelatice;
      RelativeLayout lsleRelatice = rootView.findViewById(id);
      if (lsleRelatice == null) {
        break missingId;
      }

      id = R.id.switch1;
      MySwitch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.upLoginPassRelative;
      RelativeLayout upLoginPassRelative = rootView.findViewById(id);
      if (upLoginPassRelative == null) {
        break missingId;
      }

      id = R.id.upPayRelative;
      RelativeLayout upPayRelative = rootView.findViewById(id);
      if (upPayRelative == null) {
        break missingId;
      }

      id = R.id.userCityText;
      TextView userCityText = rootView.findViewById(id);
      if (userCityText == null) {
        break missingId;
      }

      id = R.id.userCradRelative;
      RelativeLayout userCradRelative = rootView.findViewById(id);
      if (userCradRelative == null) {
        break missingId;
      }

      id = R.id.userCradText;
      TextView userCradText = rootView.findViewById(id);
      if (userCradText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameRelative;
      RelativeLayout userNameRelative = rootView.findViewById(id);
      if (userNameRelative == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = rootView.findViewById(id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.userWxText;
      TextView userWxText = rootView.findViewById(id);
      if (userWxText == null) {
        break missingId;
      }

      id = R.id.userYqText;
      TextView userYqText = rootView.findViewById(id);
      if (userYqText == null) {
        break missingId;
      }

      id = R.id.usersrText;
      TextView usersrText = rootView.findViewById(id);
      if (usersrText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eighteen lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ActivitySettionBinding((LinearLayout) rootView, auotRelatice, biakRelative,
          exitLoginText, binding_headView, lsleRelatice, switch1, upLoginPassRelative,
          upPayRelative, userCityText, userCradRelative, userCradText, userImage, userNameRelative,
          userNameText, userPhoneText, userWxText, userYqText, usersrText);
    }
    // getResourceName turns the stored int id into its full resource name for the message. The
    // NullPointerException is how bind signals a missing view; it never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
