/*
 * Wraps the activity_verify_code_layout views, including a CodeEditText from this app's view
 * package and an imported VerifyEditText, under a LinearLayout root. The inflate overloads end in
 * bind, which finds the six IDs in order and either throws a NullPointerException naming the first
 * missing one or builds the binding with all six set.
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
import androidx.viewbinding.ViewBinding;

import com.songsenior.verifyedittext.VerifyEditText;

import cpt.com.shop.R;
import cpt.com.shop.view.CodeEditText;

public final class ActivityVerifyCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view type; if R.id.authCode names a view of another class, bind fails with
   * ClassCastException at the lookup instead of the missing-view error.
   */
  @NonNull
  public final CodeEditText authCode;

  /**
   * Has its own ID, separate from authCode; both must be present.
   */
  @NonNull
  public final VerifyEditText authCodeView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView phoneText;

  private ActivityVerifyCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText authCode, @NonNull VerifyEditText authCodeView,
      @NonNull ImageView backImage, @NonNull TextView commitText, @NonNull TextView getCodeText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.authCodeView = authCodeView;
    this.backImage = backImage;
    this.commitText = commitText;
    this.getCodeText = getCodeText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when attachToParent is true; parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that came back null, for
    // example R.id.backImage when only that view is missing.
    int id;
    missingId: {
      id = R.id.authCode;
      CodeEditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.authCodeView;
      VerifyEditText authCodeView = rootView.findViewById(id);
      if (authCodeView == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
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

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      return new ActivityVerifyCodeLayoutBinding((LinearLayout) rootView, authCode, authCodeView,
          backImage, commitText, getCodeText, phoneText);
    }
    // getResourceName yields the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
