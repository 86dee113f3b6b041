/*
 * Typed view binding for activity_agent_apply_for: a LinearLayout root holding a nested header
 * binding, title, info and address texts, name and phone input fields, and a commit text. inflate
 * builds the layout, attaches it only when asked, and hands it to bind. bind looks ids up in a
 * fixed order and builds the binding only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityAgentApplyForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView commitText;

  /**
   * Nested binding for the included header, built by bind from the view with id headView.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView infoContextText;

  @NonNull
  public final TextView titleText;

  /**
   * Editable input fields, unlike the read-only TextView fields above.
   */
  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final EditText userPhoneEdit;

  private ActivityAgentApplyForBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView commitText,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView infoContextText,
      @NonNull TextView titleText, @NonNull EditText userNameEdit, @NonNull EditText userPhoneEdit) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.commitText = commitText;
    this.headView = headView;
    this.infoContextText = infoContextText;
    this.titleText = titleText;
    this.userNameEdit = userNameEdit;
    this.userPhoneEdit = userPhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a parent's layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here, then addView below, so bind always receives this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_agent_apply_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentApplyForBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up; a break leaves it pointing at the first one
    // not found.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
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

      id = R.id.infoContextText;
      TextView infoContextText = rootView.findViewById(id);
      if (infoContextText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userPhoneEdit;
      EditText userPhoneEdit = rootView.findViewById(id);
      if (userPhoneEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAgentApplyForBinding((LinearLayout) rootView, addressText, commitText,
          binding_headView, infoContextText, titleText, userNameEdit, userPhoneEdit);
    }
    // Only reached by break; the resource name, not the raw number, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
