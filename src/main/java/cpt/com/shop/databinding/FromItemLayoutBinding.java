/*
 * Binds the from_item_layout resource, a LinearLayout root with three TextViews, one ImageView and
 * one RelativeLayout, to public final fields. Callers either inflate the layout through one of the
 * inflate overloads, which pass the new root on to bind, or call bind on a view that is already
 * inflated. bind resolves the five children in a fixed order and creates the binding only if every
 * lookup succeeds. The first lookup that fails ends the search with an exception.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class FromItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dateText;

  public final ImageView logTyoeImage;

  public final RelativeLayout logTyoeRelative;

  public final TextView titleText;

  public final TextView typeText;

  private FromItemLayoutBinding(LinearLayout rootView, TextView dateText, ImageView logTyoeImage,
      RelativeLayout logTyoeRelative, TextView titleText, TextView typeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.logTyoeImage = logTyoeImage;
    this.logTyoeRelative = logTyoeRelative;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FromItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FromItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater take layout params from
    // the parent. The view is then added by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.from_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FromItemLayoutBinding bind(View rootView) {
    int id;
    // The lookups stop at the first failure. For example, if both logTyoeImage and titleText are
    // absent, the check on logTyoeImage breaks out first, so id still holds R.id.logTyoeImage and
    // only that name appears in the error.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.logTyoeImage;
      ImageView logTyoeImage = rootView.findViewById(id);
      if (logTyoeImage == null) {
        break missingId;
      }

      id = R.id.logTyoeRelative;
      RelativeLayout logTyoeRelative = rootView.findViewById(id);
      if (logTyoeRelative == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // All five children were found at this point. The only remaining requirement is that the
      // root really is a LinearLayout, because the cast is not checked.
      return new FromItemLayoutBinding((LinearLayout) rootView, dateText, logTyoeImage,
          logTyoeRelative, titleText, typeText);
    }
    // id is turned into its full resource name so that the message says which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
