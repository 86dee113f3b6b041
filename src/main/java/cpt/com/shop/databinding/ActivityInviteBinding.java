/*
 * Binds the views of the activity_invite layout to typed fields, starting either from a
 * LayoutInflater or from a view tree that is already inflated. Both inflate overloads end in bind.
 * bind finds each required id under the root, wraps the view with id headView in a
 * HedadViewLayoutBinding, and passes everything to the private constructor. The fields and the
 * RelativeLayout returned by getRoot never change after construction.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView codeImage;

  /**
   * Holds the binding built from the view with id headView rather than that view itself.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final LinearLayout shareLinear;

  @NonNull
  public final LinearLayout shareLinear2;

  @NonNull
  public final LinearLayout shareLinear3;

  @NonNull
  public final LinearLayout viewIW;

  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView codeImage,
      @NonNull HedadViewLayoutBinding headView, @NonNull ImageView inviteImage,
      @NonNull LinearLayout shareLinear, @NonNull LinearLayout shareLinear2,
      @NonNull LinearLayout shareLinear3, @NonNull LinearLayout viewIW) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.headView = headView;
    this.inviteImage = inviteImage;
    this.shareLinear = shareLinear;
    this.shareLinear2 = shareLinear2;
    this.shareLinear3 = shareLinear3;
    this.viewIW = viewIW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked. A given parent still supplies
    // layout parameters, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so only the first missing
    // view is named and later ones go unchecked.
    missingId: {
      id = R.id.codeImage;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding headViewBinding = HedadViewLayoutBinding.bind(headView);

      id = R.id.inviteImage;
      ImageView inviteImage = rootView.findViewById(id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.shareLinear;
      LinearLayout shareLinear = rootView.findViewById(id);
      if (shareLinear == null) {
        break missingId;
      }

      id = R.id.shareLinear2;
      LinearLayout shareLinear2 = rootView.findViewById(id);
      if (shareLinear2 == null) {
        break missingId;
      }

      id = R.id.shareLinear3;
      LinearLayout shareLinear3 = rootView.findViewById(id);
      if (shareLinear3 == null) {
        break missingId;
      }

      id = R.id.viewIW;
      LinearLayout viewIW = rootView.findViewById(id);
      if (viewIW == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityInviteBinding((RelativeLayout) rootView, codeImage, headViewBinding,
          inviteImage, shareLinear, shareLinear2, shareLinear3, viewIW);
    }
    // getResourceName returns package:type/entry, so a layout whose only absent view is viewIW
    // produces a message ending in id/viewIW.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
