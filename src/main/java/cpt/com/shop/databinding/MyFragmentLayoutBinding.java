/*
 * Gives typed access to the views of the my_fragment_layout resource, so callers can reach them
 * without repeated lookups. Both inflate overloads load the layout and pass the new tree to bind.
 * bind finds all nineteen child views by id in a fixed order, and only then calls the private
 * constructor, so every instance holds a complete set of non-null views. A missing view stops
 * binding with a NullPointerException that names the first id not found, and the root must be a
 * LinearLayout. getRoot returns that root so a caller can attach it or use it as content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class MyFragmentLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reached only through getRoot. bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the child view that bind found under the id of the same name. The
   * fields are final, so a binding never points at a different view after construction.
   */
  @NonNull
  public final LinearLayout benefitLinear;

  @NonNull
  public final LinearLayout bottonmView;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView forenText;

  @NonNull
  public final LinearLayout myTeamLinear;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final ImageView settionImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shouyiText;

  @NonNull
  public final RelativeLayout toVipRelative;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ConstraintLayout userLeveConstraint;

  @NonNull
  public final ImageView userLeveImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userVipImage;

  @NonNull
  public final TextView vipCodeText;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipYetText;

  @NonNull
  public final LinearLayout walletLnear;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded. The constructor only stores the views.
   */
  private MyFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benefitLinear, @NonNull LinearLayout bottonmView,
      @NonNull ImageView copyImage, @NonNull TextView forenText,
      @NonNull LinearLayout myTeamLinear, @NonNull RecyclerView recylerView,
      @NonNull ImageView settionImage, @NonNull TextView shareText, @NonNull TextView shouyiText,
      @NonNull RelativeLayout toVipRelative, @NonNull ImageView userImage,
      @NonNull ConstraintLayout userLeveConstraint, @NonNull ImageView userLeveImage,
      @NonNull TextView userNameText, @NonNull ImageView userVipImage, @NonNull TextView vipCodeText,
      @NonNull ImageView vipImage, @NonNull TextView vipYetText, @NonNull LinearLayout walletLnear) {
    this.rootView = rootView;
    this.benefitLinear = benefitLinear;
    this.bottonmView = bottonmView;
    this.copyImage = copyImage;
    this.forenText = forenText;
    this.myTeamLinear = myTeamLinear;
    this.recylerView = recylerView;
    this.settionImage = settionImage;
    this.shareText = shareText;
    this.shouyiText = shouyiText;
    this.toVipRelative = toVipRelative;
    this.userImage = userImage;
    this.userLeveConstraint = userLeveConstraint;
    this.userLeveImage = userLeveImage;
    this.userNameText = userNameText;
    this.userVipImage = userVipImage;
    this.vipCodeText = vipCodeText;
    this.vipImage = vipImage;
    this.vipYetText = vipYetText;
    this.walletLnear = walletLnear;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than the plain
   * View that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false, so the inflater returns this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.my_fragment_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it. With a
    // null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, as long as its tree contains every id looked up
   * below.
   */
  @NonNull
  public static MyFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and is reassigned before each findViewById, so after a
    // failed lookup the code below the block knows which id was missing.
    int id;
    // A break leaves this labelled block at once, skipping the remaining lookups and the return.
    // Example: if benefitLinear is found but bottonmView is not, id still equals R.id.bottonmView
    // when the error path runs.
    missingId: {
      id = R.id.benefitLinear;
      // findViewById searches rootView itself and all its descendants, and returns null if no view
      // carries the id. A view with the right id but an incompatible class fails here with a
      // ClassCastException.
      LinearLayout benefitLinear = rootView.findViewById(id);
      if (benefitLinear == null) {
        break missingId;
      }

      id = R.id.bottonmView;
      LinearLayout bottonmView = rootView.findViewById(id);
      if (bottonmView == null) {
        break missingId;
      }

      id = R.id.copyImage;
      ImageView copyImage = rootView.findViewById(id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.forenText;
      TextView forenText = rootView.findViewById(id);
      if (forenText == null) {
        break missingId;
      }

      id = R.id.myTeamLinear;
      LinearLayout myTeamLinear = rootView.findViewById(id);
      if (myTeamLinear == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.settionImage;
      ImageView settionImage = rootView.findViewById(id);
      if (settionImage == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shouyiText;
      TextView shouyiText = rootView.findViewById(id);
      if (shouyiText == null) {
        break missingId;
      }

      id = R.id.toVipRelative;
      RelativeLayout toVipRelative = rootView.findViewById(id);
      if (toVipRelative == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userLeveConstraint;
      ConstraintLayout userLeveConstraint = rootView.findViewById(id);
      if (userLeveConstraint == null) {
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

      id = R.id.vipCodeText;
      TextView vipCodeText = rootView.findViewById(id);
      if (vipCodeText == null) {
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

      id = R.id.walletLnear;
      LinearLayout walletLnear = rootView.findViewById(id);
      if (walletLnear == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws a ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new MyFragmentLayoutBinding((LinearLayout) rootView, benefitLinear, bottonmView,
          copyImage, forenText, myTeamLinear, recylerView, settionImage, shareText, shouyiText,
          toVipRelative, userImage, userLeveConstraint, userLeveImage, userNameText, userVipImage,
          vipCodeText, vipImage, vipYetText, walletLnear);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // ends in something like id/bottonmView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The exception is unchecked, so callers are not forced
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
