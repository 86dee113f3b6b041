/*
 * Binds the pay_passw_dialog_layout resource to four final fields, among them passwordEdit, a
 * VerifyEditText from the com.songsenior.verifyedittext library. inflate loads the layout and
 * hands it to bind. bind checks exitImage, moneText, passwordEdit and payCommitText in that order,
 * and throws a NullPointerException naming the first id that is absent.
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

public final class PayPasswDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final TextView moneText;

  /**
   * Typed as the library's VerifyEditText, so the view under this id must be that class or a
   * subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final VerifyEditText passwordEdit;

  @NonNull
  public final TextView payCommitText;

  private PayPasswDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitImage,
      @NonNull TextView moneText, @NonNull VerifyEditText passwordEdit,
      @NonNull TextView payCommitText) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.moneText = moneText;
    this.passwordEdit = passwordEdit;
    this.payCommitText = payCommitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. When attachToParent is true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.pay_passw_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitImage;
      ImageView exitImage = rootView.findViewById(id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.moneText;
      TextView moneText = rootView.findViewById(id);
      if (moneText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      VerifyEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.payCommitText;
      TextView payCommitText = rootView.findViewById(id);
      if (payCommitText == null) {
        break missingId;
      }

      // The root cast requires that the view passed to bind is a LinearLayout.
      return new PayPasswDialogLayoutBinding((LinearLayout) rootView, exitImage, moneText,
          passwordEdit, payCommitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
