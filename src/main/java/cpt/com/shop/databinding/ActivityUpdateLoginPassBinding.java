/*
 * Wraps the activity_update_login_pass views, a LinearLayout root holding one ImageView, two
 * EditTexts and four TextViews. inflate always ends in bind, and bind either returns a binding
 * with all seven views found or throws a NullPointerException naming the first ID, in its fixed
 * lookup order, that has no view.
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

public final class ActivityUpdateLoginPassBinding implements ViewBinding {
  /**
   * getRoot is the only accessor; the value is the view bind was called with, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Bound from R.id.text; a view with that ID must exist, like every other field here.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView userPhoneText;

  private ActivityUpdateLoginPassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText codeEdit, @NonNull TextView commitText,
      @NonNull TextView getCodeText, @NonNull EditText passwordEdit, @NonNull TextView text,
      @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.commitText = commitText;
    this.getCodeText = getCodeText;
    this.passwordEdit = passwordEdit;
    this.text = text;
    this.userPhoneText = userPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityUpdateLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; addView is called separately when attachToParent is
   * true, so parent cannot be null in that case.
   */
  @NonNull
  public static ActivityUpdateLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLoginPassBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a break leaves the block it identifies the
    // missing view; a successful run returns inside the block and never reaches the throw.
    int id;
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

      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.getCodeText;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = rootView.findViewById(id);
      if (userPhoneText == null) {
        break missingId;
      }

      return new ActivityUpdateLoginPassBinding((LinearLayout) rootView, backImage, codeEdit,
          commitText, getCodeText, passwordEdit, text, userPhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
