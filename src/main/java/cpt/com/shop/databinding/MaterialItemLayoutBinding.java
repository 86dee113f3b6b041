/*
 * Binds material_item_layout, whose root is a LinearLayout, to three public view fields: two
 * TextViews and a grid. inflate creates the views and hands the root to bind. bind looks up the
 * three ids in order and either builds the binding or throws NullPointerException naming the first
 * absent id.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;
import cpt.com.shop.view.UnscrollableGridView;

/**
 * A view binding for the layout {@code material_item_layout.xml}.
 *
 * <p>Lets you access the views inside the layout without using the {@code findViewById} method.
 */
public final class MaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as UnscrollableGridView, so the view under this id must be that class. The generic
   * findViewById result is cast on assignment and throws ClassCastException for any other class.
   */
  @NonNull
  public final UnscrollableGridView gridView;

  @NonNull
  public final TextView titleText;

  private MaterialItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull UnscrollableGridView gridView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root; attaching, if requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.material_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.gridView;
      UnscrollableGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // class throws ClassCastException here.
      return new MaterialItemLayoutBinding((LinearLayout) rootView, dateText, gridView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if dateText is missing, gridView and titleText are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
