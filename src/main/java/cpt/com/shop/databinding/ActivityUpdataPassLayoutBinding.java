/*
 * Wraps the activity_updata_pass_layout views: one ImageView, four EditTexts and two TextViews
 * under a LinearLayout root. Both inflate overloads lead into bind, which finds each view by ID in
 * declaration order and throws a NullPointerException naming the first one not found; otherwise it
 * hands all seven references to the private constructor.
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

public final class ActivityUpdataPassLayoutBinding implements ViewBinding {
  /**
   * Root view given to bind and returned by getRoot; bind casts it to LinearLayout.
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
   * Looked up under R.id.passwordodeEdit, separate from passwordEdit; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final EditText passwordodeEdit;

  @NonNull
  public final EditText userPhoneEdit;

  private ActivityUpdataPassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText codeEdit, @NonNull TextView commitText,
      @NonNull TextView getCodeText, @NonNull EditText passwordEdit,
      @NonNull EditText passwordodeEdit, @NonNull EditText userPhoneEdit) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.commitText = commitText;
    this.getCodeText = getCodeText;
    this.passwordEdit = passwordEdit;
    this.passwordodeEdit = passwordodeEdit;
    this.userPhoneEdit = userPhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the root is attached afterwards by
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityUpdataPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updata_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataPassLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path below can report which view was
    // absent.
    int id;
    // Every failed lookup breaks here; with codeEdit and userPhoneEdit both absent, the message
    // names codeEdit because it is checked first.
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

      id = R.id.passwordodeEdit;
      EditText passwordodeEdit = rootView.findViewById(id);
      if (passwordodeEdit == null) {
        break missingId;
      }

      id = R.id.userPhoneEdit;
      EditText userPhoneEdit = rootView.findViewById(id);
      if (userPhoneEdit == null) {
        break missingId;
      }

      return new ActivityUpdataPassLayoutBinding((LinearLayout) rootView, backImage, codeEdit,
          commitText, getCodeText, passwordEdit, passwordodeEdit, userPhoneEdit);
    }
    // Converts the recorded ID to its resource name, so the message ends with the entry, such as
    // id/getCodeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
