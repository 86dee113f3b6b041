/*
 * Gives typed access to the four required views of the service_item_layout resource, whose root is
 * a RelativeLayout. The inflate overloads inflate the layout, optionally attach it to a parent,
 * then call bind. bind checks the views in field order and builds the object only when all four
 * are found. Otherwise it throws a NullPointerException carrying the first missing resource name.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ServiceItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout; bind casts the supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView remarkText;

  /**
   * A RelativeLayout found below the root by ID, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout titleRelative;

  @NonNull
  public final TextView titleText;

  private ServiceItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView remarkText, @NonNull RelativeLayout titleRelative,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.remarkText = remarkText;
    this.titleRelative = titleRelative;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation even when attachToParent is true; the addView below
    // attaches instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.titleRelative;
      RelativeLayout titleRelative = rootView.findViewById(id);
      if (titleRelative == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ServiceItemLayoutBinding((RelativeLayout) rootView, iconImage, remarkText,
          titleRelative, titleText);
    }
    // Example: if iconImage and remarkText exist but titleRelative does not, id is
    // R.id.titleRelative here and titleText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
