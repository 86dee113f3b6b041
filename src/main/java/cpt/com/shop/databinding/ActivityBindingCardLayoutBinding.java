/*
 * Binds a form layout with four EditText fields, a CheckBox, a selectable LinearLayout row, three
 * text views and the included head view. Both inflate overloads end in bind, which looks up each
 * id under the root in alphabetical field order. The instance is constructed only once all ten
 * views are present. A missing id ends the lookups at once and raises a NullPointerException
 * naming it, so later views are never searched. The fields are public and final, so callers can
 * read text and attach listeners directly on the exposed views.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityBindingCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView commitText;

  /**
   * Typed as CheckBox, so the element with this id must be a CheckBox or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox cradCheck;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final LinearLayout selectLinear;

  /**
   * One of four EditText fields. All four are looked up and must exist, even if a caller reads
   * only some of them.
   */
  @NonNull
  public final EditText userIdCradEdit;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final EditText userPayCradEdit;

  @NonNull
  public final EditText userPhoneEdit;

  @NonNull
  public final TextView xyiText;

  /**
   * Private, so every instance comes from bind with all ten views already checked non-null.
   */
  private ActivityBindingCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankNameText, @NonNull TextView commitText, @NonNull CheckBox cradCheck,
      @NonNull HedadViewLayoutBinding headView, @NonNull LinearLayout selectLinear,
      @NonNull EditText userIdCradEdit, @NonNull EditText userNameEdit,
      @NonNull EditText userPayCradEdit, @NonNull EditText userPhoneEdit, @NonNull TextView xyiText) {
    this.rootView = rootView;
    this.bankNameText = bankNameText;
    this.commitText = commitText;
    this.cradCheck = cradCheck;
    this.headView = headView;
    this.selectLinear = selectLinear;
    this.userIdCradEdit = userIdCradEdit;
    this.userNameEdit = userNameEdit;
    this.userPayCradEdit = userPayCradEdit;
    this.userPhoneEdit = userPhoneEdit;
    this.xyiText = xyiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the code below can decide whether to add it. The root
    // itself, not the parent, goes to bind in both cases.
    View root = inflater.inflate(R.layout.activity_binding_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups follow. A null from any one breaks here with id set to that view, and the
    // exception below names it. For example, if bankNameText is missing, no other view is
    // searched.
    missingId: {
      id = R.id.bankNameText;
      TextView bankNameText = rootView.findViewById(id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.cradCheck;
      CheckBox cradCheck = rootView.findViewById(id);
      if (cradCheck == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The head view's nested bind runs between the cradCheck and selectLinear checks. If it
      // throws, that exception appears instead of any report for the later ids.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.selectLinear;
      LinearLayout selectLinear = rootView.findViewById(id);
      if (selectLinear == null) {
        break missingId;
      }

      id = R.id.userIdCradEdit;
      EditText userIdCradEdit = rootView.findViewById(id);
      if (userIdCradEdit == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userPayCradEdit;
      EditText userPayCradEdit = rootView.findViewById(id);
      if (userPayCradEdit == null) {
        break missingId;
      }

      id = R.id.userPhoneEdit;
      EditText userPhoneEdit = rootView.findViewById(id);
      if (userPhoneEdit == null) {
        break missingId;
      }

      id = R.id.xyiText;
      TextView xyiText = rootView.findViewById(id);
      if (xyiText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different top element class fails here with
      // ClassCastException, even after all lookups succeed.
      return new ActivityBindingCardLayoutBinding((LinearLayout) rootView, bankNameText, commitText,
          cradCheck, binding_headView, selectLinear, userIdCradEdit, userNameEdit, userPayCradEdit,
          userPhoneEdit, xyiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
