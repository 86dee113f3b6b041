/*
 * Holds the views of the hot_shop_item_layout resource: a LinearLayout root containing three
 * TextViews, a ProgressBar and an ImageView. Both inflate overloads inflate the layout and
 * delegate to bind. bind searches for the five children in a set order and constructs the binding
 * only if all of them exist. A missing child stops the search, and bind throws an exception naming
 * that child.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class HotShopItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cTeamText;

  public final TextView moneyText;

  public final ProgressBar progressBar;

  public final ImageView shopImage;

  public final TextView shopNameText;

  private HotShopItemLayoutBinding(LinearLayout rootView, TextView cTeamText, TextView moneyText,
      ProgressBar progressBar, ImageView shopImage, TextView shopNameText) {
    this.rootView = rootView;
    this.cTeamText = cTeamText;
    this.moneyText = moneyText;
    this.progressBar = progressBar;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HotShopItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotShopItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater for its layout params while attaching stays off. The
    // explicit addView below does the attaching, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.hot_shop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HotShopItemLayoutBinding bind(View rootView) {
    int id;
    // The checks run in declaration order, cTeamText first and shopNameText last. If only
    // progressBar and shopImage are missing, the break happens at progressBar, and id holds
    // R.id.progressBar when the exception is built.
    missingId: {
      id = R.id.cTeamText;
      TextView cTeamText = rootView.findViewById(id);
      if (cTeamText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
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

      // The five children are known to be non-null here. The root still has to be a LinearLayout
      // for this unchecked cast to succeed.
      return new HotShopItemLayoutBinding((LinearLayout) rootView, cTeamText, moneyText,
          progressBar, shopImage, shopNameText);
    }
    // Uses the id left by the failing step, so the error names exactly one view even when several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
