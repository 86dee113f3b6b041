/*
 * Wraps the root of R.layout.content_integrals_shop_details, which must be a ConstraintLayout, in
 * a ViewBinding. No child views are bound. inflate builds the tree, and bind rejects a null root
 * and casts it.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ContentIntegralsShopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentIntegralsShopDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIntegralsShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntegralsShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params for the root; attaching is done below,
    // so bind sees the layout root and not parent.
    View root = inflater.inflate(R.layout.content_integrals_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntegralsShopDetailsBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than ConstraintLayout throws ClassCastException here.
    return new ContentIntegralsShopDetailsBinding((ConstraintLayout) rootView);
  }
}
