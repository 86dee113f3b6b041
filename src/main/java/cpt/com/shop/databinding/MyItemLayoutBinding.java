/*
 * Binds the my_item_layout resource, a LinearLayout that holds an image and a title text, to two
 * final fields. The inflate overloads load the layout and pass it to bind, which looks up
 * itmeImage and then titleText. The first one that is missing ends binding with a
 * NullPointerException naming its id.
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

public final class MyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itmeImage;

  @NonNull
  public final TextView titleText;

  private MyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itmeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itmeImage = itmeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs. The
    // parent, if there is one, only supplies layout parameters.
    View root = inflater.inflate(R.layout.my_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itmeImage;
      ImageView itmeImage = rootView.findViewById(id);
      if (itmeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a LinearLayout.
      return new MyItemLayoutBinding((LinearLayout) rootView, itmeImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
