/*
 * Typed access to the views of R.layout.address_item_layout. inflate creates the tree and hands
 * its root to bind. bind requires six children: four TextViews and two ImageViews. It checks them
 * in field order and throws a NullPointerException naming the first missing one. The root must be
 * a LinearLayout, and a binding is returned only when every lookup succeeds.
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

import cpt.com.shop.R;

public final class AddressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView deteleImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView updateIemage;

  /**
   * Private, so instances come only from bind, with all six views already found.
   */
  private AddressItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView deteleImage, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView typeText, @NonNull ImageView updateIemage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.deteleImage = deteleImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.typeText = typeText;
    this.updateIemage = updateIemage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done by the check below, so
    // root is always the layout's own root.
    View root = inflater.inflate(R.layout.address_item_layout, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it at the id of the view that was not
    // found.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.deteleImage;
      // The found view is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException.
      ImageView deteleImage = rootView.findViewById(id);
      if (deteleImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.updateIemage;
      ImageView updateIemage = rootView.findViewById(id);
      if (updateIemage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AddressItemLayoutBinding((LinearLayout) rootView, addressText, deteleImage,
          nameText, phoneText, typeText, updateIemage);
    }
    // getResourceName makes the message show the view's resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
