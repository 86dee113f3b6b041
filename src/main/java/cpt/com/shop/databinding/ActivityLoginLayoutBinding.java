/*
 * Binds the views of the activity_login_layout screen to eleven typed fields on a ConstraintLayout
 * root. The inflate paths lead into bind, which resolves every id in a fixed order, and the
 * private constructor stores the results once. Every field here is a plain widget found directly
 * by id; none is a nested binding.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final TextView appLogoText;

  @NonNull
  public final TextView celText;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final TextView loginBu;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout passwordLinear;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView updataPawText;

  @NonNull
  public final EditText userPhoneEdit;

  @NonNull
  public final RadioButton wxLoginImage;

  /**
   * Reached only from bind, which supplies the arguments in declaration order. Adding a view means
   * extending the fields, this signature and the call in bind together.
   */
  private ActivityLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoImage, @NonNull TextView appLogoText, @NonNull TextView celText,
      @NonNull CheckBox isCheck, @NonNull TextView loginBu, @NonNull EditText passwordEdit,
      @NonNull LinearLayout passwordLinear, @NonNull TextView registerText,
      @NonNull TextView updataPawText, @NonNull EditText userPhoneEdit,
      @NonNull RadioButton wxLoginImage) {
    this.rootView = rootView;
    this.appLogoImage = appLogoImage;
    this.appLogoText = appLogoText;
    this.celText = celText;
    this.isCheck = isCheck;
    this.loginBu = loginBu;
    this.passwordEdit = passwordEdit;
    this.passwordLinear = passwordLinear;
    this.registerText = registerText;
    this.updataPawText = updataPawText;
    this.userPhoneEdit = userPhoneEdit;
    this.wxLoginImage = wxLoginImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is left to place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the layout's own root; letting the
    // inflater attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom. The first null jumps past the constructor call to the error
    // below, leaving id on the failing entry.
    missingId: {
      id = R.id.appLogoImage;
      ImageView appLogoImage = rootView.findViewById(id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.appLogoText;
      TextView appLogoText = rootView.findViewById(id);
      if (appLogoText == null) {
        break missingId;
      }

      id = R.id.celText;
      TextView celText = rootView.findViewById(id);
      if (celText == null) {
        break missingId;
      }

      id = R.id.isCheck;
      // findViewById is generic, so the result is cast to the declared type. A view under isCheck
      // that is not a CheckBox throws ClassCastException instead of taking the missing-view path.
      CheckBox isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.loginBu;
      TextView loginBu = rootView.findViewById(id);
      if (loginBu == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLinear;
      LinearLayout passwordLinear = rootView.findViewById(id);
      if (passwordLinear == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.updataPawText;
      TextView updataPawText = rootView.findViewById(id);
      if (updataPawText == null) {
        break missingId;
      }

      id = R.id.userPhoneEdit;
      EditText userPhoneEdit = rootView.findViewById(id);
      if (userPhoneEdit == null) {
        break missingId;
      }

      id = R.id.wxLoginImage;
      RadioButton wxLoginImage = rootView.findViewById(id);
      if (wxLoginImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all eleven lookups
      // succeed.
      return new ActivityLoginLayoutBinding((ConstraintLayout) rootView, appLogoImage, appLogoText,
          celText, isCheck, loginBu, passwordEdit, passwordLinear, registerText, updataPawText,
          userPhoneEdit, wxLoginImage);
    }
    // Worked case: if only wxLoginImage is absent, the ten earlier lookups pass, id is
    // R.id.wxLoginImage, and the message ends with its resource name, id/wxLoginImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
