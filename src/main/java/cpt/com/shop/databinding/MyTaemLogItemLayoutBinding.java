/*
 * Gives typed access to the ten child views of the my_taem_log_item_layout resource: eight text
 * views, one image view and the view2 ConstraintLayout. inflate loads the layout, optionally adds
 * it to a parent, and then calls bind. bind finds each view by id in the order the fields are
 * declared, and builds the binding only once all of them are present. The root must be a
 * LinearLayout, and getRoot returns it.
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

public final class MyTaemLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView ctSumText;

  @NonNull
  public final TextView moneyText2;

  @NonNull
  public final ImageView shopImage2;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView teamTypeText;

  @NonNull
  public final TextView tixfahuoText;

  @NonNull
  public final TextView userDataText;

  /**
   * Typed as ConstraintLayout, so the view with this id must be that class or a subclass.
   * Otherwise the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private, so every instance comes from bind with all ten views already checked to be non-null.
   */
  private MyTaemLogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView commitText, @NonNull TextView ctSumText,
      @NonNull TextView moneyText2, @NonNull ImageView shopImage2, @NonNull TextView shopNameText,
      @NonNull TextView teamTypeText, @NonNull TextView tixfahuoText,
      @NonNull TextView userDataText, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.commitText = commitText;
    this.ctSumText = ctSumText;
    this.moneyText2 = moneyText2;
    this.shopImage2 = shopImage2;
    this.shopNameText = shopNameText;
    this.teamTypeText = teamTypeText;
    this.tixfahuoText = tixfahuoText;
    this.userDataText = userDataText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTaemLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTaemLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_taem_log_item_layout, parent, false);
    // Attaching happens here rather than in the inflater, because an inflater that attaches
    // returns the parent instead of this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTaemLogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path,
    // with id holding the failing id. Example: if addressText and commitText are present but
    // ctSumText is absent, the message names ctSumText and the remaining seven lookups never run.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.ctSumText;
      TextView ctSumText = rootView.findViewById(id);
      if (ctSumText == null) {
        break missingId;
      }

      id = R.id.moneyText2;
      TextView moneyText2 = rootView.findViewById(id);
      if (moneyText2 == null) {
        break missingId;
      }

      id = R.id.shopImage2;
      ImageView shopImage2 = rootView.findViewById(id);
      if (shopImage2 == null) {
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

      id = R.id.tixfahuoText;
      TextView tixfahuoText = rootView.findViewById(id);
      if (tixfahuoText == null) {
        break missingId;
      }

      id = R.id.userDataText;
      TextView userDataText = rootView.findViewById(id);
      if (userDataText == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new MyTaemLogItemLayoutBinding((LinearLayout) rootView, addressText, commitText,
          ctSumText, moneyText2, shopImage2, shopNameText, teamTypeText, tixfahuoText,
          userDataText, view2);
    }
    // Only the first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
