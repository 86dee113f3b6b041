/*
 * Binds the pay_password_fillet_dialog_layout resource, whose LinearLayout root holds three text
 * views: exitText, titleText and wjPasswordText. Both inflate overloads end in bind, which finds
 * the three views in that order. bind stops at the first absent view and throws a
 * NullPointerException carrying its resource name; otherwise it returns a binding whose final
 * fields are all non-null.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class PayPasswordFilletDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wjPasswordText;

  private PayPasswordFilletDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exitText, @NonNull TextView titleText, @NonNull TextView wjPasswordText) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.titleText = titleText;
    this.wjPasswordText = wjPasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordFilletDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent, so the caller must add
    // it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordFilletDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_fillet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordFilletDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if exitText and titleText exist but wjPasswordText does not, id equals
    // R.id.wjPasswordText when the break skips the return, so that name is the one reported.
    missingId: {
      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wjPasswordText;
      TextView wjPasswordText = rootView.findViewById(id);
      if (wjPasswordText == null) {
        break missingId;
      }

      return new PayPasswordFilletDialogLayoutBinding((LinearLayout) rootView, exitText, titleText,
          wjPasswordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
