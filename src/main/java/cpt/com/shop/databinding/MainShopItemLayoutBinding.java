/*
 * Binds the views of main_shop_item_layout, a layout rooted at a LinearLayout, to eight public
 * final fields. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. bind throws on the first view it cannot find, so a returned binding never has a null
 * field.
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

/**
 * A view binding for the layout {@code main_shop_item_layout.xml}.
 *
 * <p>Lets you access the views inside the layout without using the {@code findViewById} method.
 */
public final class MainShopItemLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field only after all eight lookups succeed; a
   * root of another class then fails with ClassCastException instead of a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanText;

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

  /**
   * Private; bind is its only caller, so every argument is a non-null result of a lookup.
   */
  private MainShopItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView fanText,
      @NonNull TextView moneyText, @NonNull TextView oldMoneyText,
      @NonNull ProgressBar progressBar, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TextView sumText, @NonNull TextView teamTypeText) {
    this.rootView = rootView;
    this.fanText = fanText;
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
  public static MainShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent.
    // attachToRoot stays false, so the returned view is the item root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_shop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if sumText is missing, the six lookups before it have succeeded and id holds
   * R.id.sumText when the block is left. The exception then names that id, and teamTypeText is
   * never looked up.
   */
  @NonNull
  public static MainShopItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fanText;
      TextView fanText = rootView.findViewById(id);
      if (fanText == null) {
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

      return new MainShopItemLayoutBinding((LinearLayout) rootView, fanText, moneyText,
          oldMoneyText, progressBar, shopImage, shopNameText, sumText, teamTypeText);
    }
    // Converts the numeric id into its resource name, so the message shows the id's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
