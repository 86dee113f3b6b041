/*
 * Gives typed access to the views of the activity_save_address layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind finds each child by id, wraps
 * the headView child in a HedadViewLayoutBinding and hands everything to the private constructor.
 * Because bind checks every lookup before building, an instance never holds a null field.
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

public final class ActivitySaveAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final EditText userAddressEdit;

  @NonNull
  public final TextView userCityText;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final EditText userPhoneEdit;

  private ActivitySaveAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView commitText,
      @NonNull HedadViewLayoutBinding headView, @NonNull EditText userAddressEdit,
      @NonNull TextView userCityText, @NonNull EditText userNameEdit,
      @NonNull EditText userPhoneEdit) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.headView = headView;
    this.userAddressEdit = userAddressEdit;
    this.userCityText = userCityText;
    this.userNameEdit = userNameEdit;
    this.userPhoneEdit = userPhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters for the root, and the
    // next lines do the attaching. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Every step stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was not found. Example: if userAddressEdit is absent, commitText and
    // headView pass, id holds the userAddressEdit id, and the lines after the block throw with its
    // resource name.
    missingId: {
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
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.userAddressEdit;
      EditText userAddressEdit = rootView.findViewById(id);
      if (userAddressEdit == null) {
        break missingId;
      }

      id = R.id.userCityText;
      TextView userCityText = rootView.findViewById(id);
      if (userCityText == null) {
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

      // The cast needs the root given to bind to be a LinearLayout. Any other type throws
      // ClassCastException, but only after all six lookups succeed.
      return new ActivitySaveAddressBinding((LinearLayout) rootView, commitText, binding_headView,
          userAddressEdit, userCityText, userNameEdit, userPhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
