/*
 * Binds the five views of the activity_register_layout resource, an image, a text view and three
 * EditText fields, to final fields under a LinearLayout root. inflate creates the tree and calls
 * bind. bind checks each id in field order and throws NullPointerException naming the first
 * missing one; otherwise it builds the binding.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView nestText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText userPhoneEdit;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText codeEdit, @NonNull TextView nestText,
      @NonNull EditText passwordEdit, @NonNull EditText userPhoneEdit) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.nestText = nestText;
    this.passwordEdit = passwordEdit;
    this.userPhoneEdit = userPhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root even when parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break names the missing view; if codeEdit is
    // missing, id is R.id.codeEdit and nestText, passwordEdit and userPhoneEdit are skipped.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.nestText;
      TextView nestText = rootView.findViewById(id);
      if (nestText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.userPhoneEdit;
      EditText userPhoneEdit = rootView.findViewById(id);
      if (userPhoneEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityRegisterLayoutBinding((LinearLayout) rootView, backImage, codeEdit,
          nestText, passwordEdit, userPhoneEdit);
    }
    // getResourceName turns the id into a package:id/entry name, one ending in id/codeEdit for the
    // example above, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
