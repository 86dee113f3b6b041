/*
 * Exposes the children of the goods_item_layout resource: three TextViews and one ImageView under
 * a LinearLayout root. inflate creates the view tree and passes its root to bind. bind finds each
 * child by ID and either returns a fully populated binding or throws for the first ID it cannot
 * resolve. After construction the fields are final, so a binding stays tied to a single inflated
 * tree.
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

public final class GoodsItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView commitTeamText;

  public final TextView moneyText;

  public final ImageView shopImage;

  public final TextView shopNameText;

  private GoodsItemLayoutBinding(LinearLayout rootView, TextView commitTeamText,
      TextView moneyText, ImageView shopImage, TextView shopNameText) {
    this.rootView = rootView;
    this.commitTeamText = commitTeamText;
    this.moneyText = moneyText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no container layout params are applied and nothing gets attached.
   */
  public static GoodsItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoodsItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching it, then added to parent only on request. A null
    // parent combined with attachToParent true would reach addView on null.
    View root = inflater.inflate(R.layout.goods_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsItemLayoutBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return statement, so control falls through to
    // the error path with id naming the view that failed.
    missingId: {
      id = R.id.commitTeamText;
      TextView commitTeamText = rootView.findViewById(id);
      if (commitTeamText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, because this cast throws ClassCastException for
      // any other type.
      return new GoodsItemLayoutBinding((LinearLayout) rootView, commitTeamText, moneyText,
          shopImage, shopNameText);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
