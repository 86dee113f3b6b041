/*
 * Binds the hedad_view_layout resource, whose root is a ConstraintLayout, to fields for one
 * ImageView, two TextViews and the root itself. inflate passes the inflated root to bind. bind
 * searches for three children by ID, and takes headLayout straight from the root instead of
 * looking it up, so its absence cannot cause an error. Any child that cannot be found makes bind
 * throw rather than return a partial binding.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class HedadViewLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backImage;

  public final ConstraintLayout headLayout;

  public final TextView headTitleText;

  public final TextView rightText;

  private HedadViewLayoutBinding(ConstraintLayout rootView, ImageView backImage,
      ConstraintLayout headLayout, TextView headTitleText, TextView rightText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headLayout = headLayout;
    this.headTitleText = headTitleText;
    this.rightText = rightText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HedadViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HedadViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.hedad_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HedadViewLayoutBinding bind(View rootView) {
    int id;
    // Only the three looked-up children can trigger the break. headLayout is not searched for, so
    // a failure can only report backImage, headTitleText or rightText.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // The root view itself serves as the head layout.
      ConstraintLayout headLayout = (ConstraintLayout) rootView;

      id = R.id.headTitleText;
      TextView headTitleText = rootView.findViewById(id);
      if (headTitleText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as headLayout, so getRoot and
      // headLayout return the same view, and a root that is not a ConstraintLayout fails at the
      // earlier cast.
      return new HedadViewLayoutBinding((ConstraintLayout) rootView, backImage, headLayout,
          headTitleText, rightText);
    }
    // Reached only through a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
