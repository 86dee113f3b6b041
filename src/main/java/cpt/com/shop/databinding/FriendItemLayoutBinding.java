/*
 * Gives typed access to the views of the friend_item_layout resource, whose root must be a
 * LinearLayout holding two TextViews and two ImageViews. Both inflate overloads inflate the layout
 * and then hand the root to bind. bind looks up the four children by ID, one after another, and
 * builds the object only when all four are found; otherwise it throws. The private constructor
 * sets every field once, and nothing reassigns them later.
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

public final class FriendItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView shenaoText;

  public final ImageView userImage;

  public final ImageView userLeveImage;

  public final TextView userNameText;

  private FriendItemLayoutBinding(LinearLayout rootView, TextView shenaoText, ImageView userImage,
      ImageView userLeveImage, TextView userNameText) {
    this.rootView = rootView;
    this.shenaoText = shenaoText;
    this.userImage = userImage;
    this.userLeveImage = userLeveImage;
    this.userNameText = userNameText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is returned
   * detached.
   */
  public static FriendItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FriendItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that suit it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.friend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FriendItemLayoutBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. When a check breaks out of this labeled
    // block, id still holds the first view that was not found, and the exception below reports it.
    missingId: {
      id = R.id.shenaoText;
      TextView shenaoText = rootView.findViewById(id);
      if (shenaoText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userLeveImage;
      ImageView userLeveImage = rootView.findViewById(id);
      if (userLeveImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when handed a root
      // that is not a LinearLayout.
      return new FriendItemLayoutBinding((LinearLayout) rootView, shenaoText, userImage,
          userLeveImage, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
