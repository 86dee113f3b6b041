/*
 * Gives typed access to the include_recycler_layout resource: a RelativeLayout root that holds a
 * RecyclerView, a SpringView from the springview library, and a nested RelativeLayout with an
 * ImageView and a TextView. inflate builds the tree and passes the root to bind. bind looks up the
 * five children by ID in order and either returns a complete binding or throws for the first child
 * not found. The fields are assigned once, in the private constructor.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;

import cpt.com.shop.R;

public final class IncludeRecyclerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView notDataImage;

  public final RelativeLayout notDataRelative;

  public final TextView notTitleText;

  public final RecyclerView recylerView;

  public final SpringView springview;

  private IncludeRecyclerLayoutBinding(RelativeLayout rootView, ImageView notDataImage,
      RelativeLayout notDataRelative, TextView notTitleText, RecyclerView recylerView,
      SpringView springview) {
    this.rootView = rootView;
    this.notDataImage = notDataImage;
    this.notDataRelative = notDataRelative;
    this.notTitleText = notTitleText;
    this.recylerView = recylerView;
    this.springview = springview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root receives no layout params from a container and is not attached
   * anywhere.
   */
  public static IncludeRecyclerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeRecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the inflater being told false, and the view is added to parent below
    // only if requested. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeRecyclerLayoutBinding bind(View rootView) {
    int id;
    // The search order is notDataImage, notDataRelative, notTitleText, recylerView, then
    // springview. If notTitleText and springview are both absent, id stops at R.id.notTitleText
    // because the break comes before the later lookups run.
    missingId: {
      id = R.id.notDataImage;
      ImageView notDataImage = rootView.findViewById(id);
      if (notDataImage == null) {
        break missingId;
      }

      id = R.id.notDataRelative;
      RelativeLayout notDataRelative = rootView.findViewById(id);
      if (notDataRelative == null) {
        break missingId;
      }

      id = R.id.notTitleText;
      TextView notTitleText = rootView.findViewById(id);
      if (notTitleText == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because this cast has no type check and would throw
      // ClassCastException otherwise.
      return new IncludeRecyclerLayoutBinding((RelativeLayout) rootView, notDataImage,
          notDataRelative, notTitleText, recylerView, springview);
    }
    // The resource name of the failing id goes into the message, so the exception identifies which
    // view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
