/*
 * Wraps the root of R.layout.content_set_pay_password, a ConstraintLayout, in a ViewBinding. No
 * child views are exposed. inflate builds the tree, and bind only rejects a null root and casts
 * it.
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

public final class ContentSetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSetPayPasswordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params while keeping root as the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.content_set_pay_password, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSetPayPasswordBinding bind(@NonNull View rootView) {
    // Needed because the cast below does not reject null, so a binding with a null root would
    // otherwise be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a ConstraintLayout.
    return new ContentSetPayPasswordBinding((ConstraintLayout) rootView);
  }
}
