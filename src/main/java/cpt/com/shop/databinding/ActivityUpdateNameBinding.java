/*
 * Binds activity_update_name, a LinearLayout root with an included headView layout and a
 * userNameEdit field. bind resolves headView first, wraps it with HedadViewLayoutBinding.bind,
 * then finds userNameEdit, throwing a NullPointerException with the resource name of whichever ID
 * is missing first.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding rather than a plain view, so the include's own child views are reached through
   * it.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final EditText userNameEdit;

  private ActivityUpdateNameBinding(@NonNull LinearLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.headView = headView;
    this.userNameEdit = userNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflation, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // A missing view inside the include makes this nested bind throw before userNameEdit is
      // checked.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      return new ActivityUpdateNameBinding((LinearLayout) rootView, binding_headView, userNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
