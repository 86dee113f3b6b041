/*
 * Typed view binding for activity_address: the RelativeLayout root, the address RecyclerView, the
 * commit text and a nested binding for the included header. inflate builds the layout and passes
 * it to bind, which checks addressRecyclerView, commitText and headView in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull TextView commitText,
      @NonNull HedadViewLayoutBinding headView) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.commitText = commitText;
    this.headView = headView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below so bind gets the layout root, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing leaves id set to the missing view's id and jumps past the
    // return.
    missingId: {
      id = R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = rootView.findViewById(id);
      if (addressRecyclerView == null) {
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

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityAddressBinding((RelativeLayout) rootView, addressRecyclerView, commitText,
          binding_headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
