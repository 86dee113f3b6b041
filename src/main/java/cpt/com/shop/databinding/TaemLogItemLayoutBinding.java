/*
 * Gives typed access to the views of the taem_log_item_layout resource, a LinearLayout root with
 * eight required child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and only then calls the private constructor, so an instance
 * exists only when every child was found. Callers fill the row through the public final fields and
 * place it through getRoot.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class TaemLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctSumText;

  @NonNull
  public final LinearLayout integerLinear;

  @NonNull
  public final TextView intengerText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView teamTypeText;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private so that bind is the only way to get an instance; it stores the references it is given
   * without checking them.
   */
  private TaemLogItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ctSumText,
      @NonNull LinearLayout integerLinear, @NonNull TextView intengerText,
      @NonNull TextView moneyText, @NonNull ImageView shopImage, @NonNull TextView shopNameText,
      @NonNull TextView teamTypeText, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.ctSumText = ctSumText;
    this.integerLinear = integerLinear;
    this.intengerText = intengerText;
    this.moneyText = moneyText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.teamTypeText = teamTypeText;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static TaemLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaemLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach on it returns the parent rather
    // than the row root that bind needs. parent is still passed so the root gets layout params
    // suited to it. An attachToParent of true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.taem_log_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaemLogItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ctSumText;
      TextView ctSumText = rootView.findViewById(id);
      if (ctSumText == null) {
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

      id = R.id.teamTypeText;
      TextView teamTypeText = rootView.findViewById(id);
      if (teamTypeText == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new TaemLogItemLayoutBinding((LinearLayout) rootView, ctSumText, integerLinear,
          intengerText, moneyText, shopImage, shopNameText, teamTypeText, view2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
