/*
 * Wraps the ConstraintLayout root of R.layout.content_integrals in a ViewBinding. No child views
 * are bound, so inflate builds the tree and bind only rejects a null root and casts it.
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

public final class ContentIntegralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentIntegralsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIntegralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntegralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout params; the check below does the attaching.
    View root = inflater.inflate(R.layout.content_integrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntegralsBinding bind(@NonNull View rootView) {
    // The cast below would let null through and produce a binding with a null root, so null is
    // rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ContentIntegralsBinding((ConstraintLayout) rootView);
  }
}
