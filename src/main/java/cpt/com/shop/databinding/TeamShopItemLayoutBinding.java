/*
 * Holds typed references to the views of the team_shop_item_layout resource: a LinearLayout root
 * and ten required children, namely seven TextViews, one LinearLayout, one ProgressBar and one
 * ImageView. inflate builds the tree and hands the root to bind. bind resolves every id before the
 * private constructor runs, so no field is left null. Any missing view ends in a
 * NullPointerException naming its id.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class TeamShopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTeamText;

  @NonNull
  public final LinearLayout integerLinear;

  @NonNull
  public final TextView intengerText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView oldMoneyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView teamTypeText;

  private TeamShopItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTeamText, @NonNull LinearLayout integerLinear,
      @NonNull TextView intengerText, @NonNull TextView moneyText, @NonNull TextView oldMoneyText,
      @NonNull ProgressBar progressBar, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TextView sumText, @NonNull TextView teamTypeText) {
    this.rootView = rootView;
    this.commitTeamText = commitTeamText;
    this.integerLinear = integerLinear;
    this.intengerText = intengerText;
    this.moneyText = moneyText;
    this.oldMoneyText = oldMoneyText;
    this.progressBar = progressBar;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.sumText = sumText;
    this.teamTypeText = teamTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent is given, so the result is not added anywhere and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the returned View is this layout's root,
    // which bind requires. The parent, when present, only supplies layout params. The addView that
    // follows does the attaching, and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.team_shop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamShopItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.commitTeamText;
      TextView commitTeamText = rootView.findViewById(id);
      if (commitTeamText == null) {
        break missingId;
      }

      id = R.id.integerLinear;
      LinearLayout integerLinear = rootView.findViewById(id);
      if (integerLinear == null) {
        break missingId;
      }

      id = R.id.intengerText;
      TextView intengerText = rootView.findViewById(id);
      if (intengerText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.oldMoneyText;
      TextView oldMoneyText = rootView.findViewById(id);
      if (oldMoneyText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.teamTypeText;
      TextView teamTypeText = rootView.findViewById(id);
      if (teamTypeText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven of them are TextViews, so
      // swapping two of those still compiles but points a field at the wrong view. The cast
      // assumes rootView is the layout's LinearLayout root.
      return new TeamShopItemLayoutBinding((LinearLayout) rootView, commitTeamText, integerLinear,
          intengerText, moneyText, oldMoneyText, progressBar, shopImage, shopNameText, sumText,
          teamTypeText);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, a
    // missing oldMoneyText stops the search before progressBar is checked, and the message reports
    // oldMoneyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
