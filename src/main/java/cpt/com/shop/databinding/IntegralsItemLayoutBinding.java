/*
 * Maps the integrals_item_layout resource to final fields: a LinearLayout root with four TextViews
 * and one ImageView. inflate creates the tree and hands its root to bind. bind resolves each child
 * by ID, one at a time, and returns a binding only when none of them is missing. The first failed
 * lookup leads to an exception that names the missing view, and no partial binding is returned.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class IntegralsItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView commitShopText;

  public final TextView integralsText;

  public final ImageView shopImage;

  public final TextView shopTitleText;

  public final TextView sumText;

  private IntegralsItemLayoutBinding(LinearLayout rootView, TextView commitShopText,
      TextView integralsText, ImageView shopImage, TextView shopTitleText, TextView sumText) {
    this.rootView = rootView;
    this.commitShopText = commitShopText;
    this.integralsText = integralsText;
    this.shopImage = shopImage;
    this.shopTitleText = shopTitleText;
    this.sumText = sumText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntegralsItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntegralsItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params suited to
    // parent. Attachment is then done below, only if the caller asks for it.
    View root = inflater.inflate(R.layout.integrals_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntegralsItemLayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before calling findViewById. A break therefore leaves id pointing at the
    // first missing child; for example, R.id.shopImage if commitShopText and integralsText were
    // found but shopImage was not.
    missingId: {
      id = R.id.commitShopText;
      TextView commitShopText = rootView.findViewById(id);
      if (commitShopText == null) {
        break missingId;
      }

      id = R.id.integralsText;
      TextView integralsText = rootView.findViewById(id);
      if (integralsText == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopTitleText;
      TextView shopTitleText = rootView.findViewById(id);
      if (shopTitleText == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, and the cast requires the root to be a
      // LinearLayout.
      return new IntegralsItemLayoutBinding((LinearLayout) rootView, commitShopText, integralsText,
          shopImage, shopTitleText, sumText);
    }
    // Converts the stored id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
