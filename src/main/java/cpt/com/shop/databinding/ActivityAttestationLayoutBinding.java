/*
 * Typed view binding for activity_attestation_layout: a LinearLayout root with a nested header
 * binding, name and card id input fields, and a commit text. inflate builds the layout, attaches
 * it when asked, and passes it to bind, which resolves cardIdEdit, commitText, headView and
 * userNameEdit in that order. The first id not found ends the lookup with a NullPointerException
 * naming it.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityAttestationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardIdEdit;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final EditText userNameEdit;

  private ActivityAttestationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardIdEdit, @NonNull TextView commitText,
      @NonNull HedadViewLayoutBinding headView, @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.cardIdEdit = cardIdEdit;
    this.commitText = commitText;
    this.headView = headView;
    this.userNameEdit = userNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttestationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttestationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false, then a manual addView, so bind works on this layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attestation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttestationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view, which the message after
    // the block reports.
    missingId: {
      id = R.id.cardIdEdit;
      EditText cardIdEdit = rootView.findViewById(id);
      if (cardIdEdit == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is wrapped only after its view is found, so the nested binding never sees a
      // null view.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws.
      return new ActivityAttestationLayoutBinding((LinearLayout) rootView, cardIdEdit, commitText,
          binding_headView, userNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
