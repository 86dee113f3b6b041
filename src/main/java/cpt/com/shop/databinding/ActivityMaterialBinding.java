/*
 * Binds the activity_material layout to typed fields on a RelativeLayout root. These are a nested
 * HedadViewLayoutBinding for headView plus a RecyclerView, a TextView, an ImageView and an inner
 * RelativeLayout. bind looks these up in a fixed order and the private constructor stores them
 * once; inflate only produces the tree bind works on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView showImage;

  /**
   * A RelativeLayout found by id inside the tree, distinct from the RelativeLayout root returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout showRelatice;

  private ActivityMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveText, @NonNull ImageView showImage,
      @NonNull RelativeLayout showRelatice) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
    this.showImage = showImage;
    this.showRelatice = showRelatice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout itself. Attaching, when asked,
    // happens with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // headView is checked first, so its nested bind runs before any other lookup; an exception
      // from it ends bind without the missing-id report.
      HedadViewLayoutBinding headViewBinding = HedadViewLayoutBinding.bind(headView);

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView; a different class under this id throws
      // ClassCastException rather than counting as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.showImage;
      ImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.showRelatice;
      RelativeLayout showRelatice = rootView.findViewById(id);
      if (showRelatice == null) {
        break missingId;
      }

      return new ActivityMaterialBinding((RelativeLayout) rootView, headViewBinding, recyclerView,
          saveText, showImage, showRelatice);
    }
    // If headView is present but recyclerView absent, id holds R.id.recyclerView here and the
    // message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
