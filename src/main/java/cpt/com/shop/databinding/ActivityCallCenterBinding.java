/*
 * Binds a layout made of the included head view and two matching groups: qqImage, qqIdText and
 * qqCopyImage, and the wx counterparts. bind looks up all seven ids under the root, binding
 * headView first, and builds the instance only when none is missing. The first absent id is turned
 * into its resource name and thrown in a NullPointerException.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityCallCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included view, so the head layout's children are reached
   * through it.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final ImageView qqCopyImage;

  @NonNull
  public final TextView qqIdText;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final ImageView wxCopyImage;

  @NonNull
  public final TextView wxIdText;

  @NonNull
  public final ImageView wxImage;

  /**
   * Only stores references; the non-null guarantee comes from the checks in bind, not from here.
   */
  private ActivityCallCenterBinding(@NonNull LinearLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull ImageView qqCopyImage,
      @NonNull TextView qqIdText, @NonNull ImageView qqImage, @NonNull ImageView wxCopyImage,
      @NonNull TextView wxIdText, @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.headView = headView;
    this.qqCopyImage = qqCopyImage;
    this.qqIdText = qqIdText;
    this.qqImage = qqImage;
    this.wxCopyImage = wxCopyImage;
    this.wxIdText = wxIdText;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so this overload never takes the attach branch below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go headView, qqCopyImage, qqIdText, qqImage, wxCopyImage, wxIdText, wxImage. The
    // first one that returns null leaves the block with id set to it.
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.qqCopyImage;
      ImageView qqCopyImage = rootView.findViewById(id);
      if (qqCopyImage == null) {
        break missingId;
      }

      id = R.id.qqIdText;
      TextView qqIdText = rootView.findViewById(id);
      if (qqIdText == null) {
        break missingId;
      }

      id = R.id.qqImage;
      ImageView qqImage = rootView.findViewById(id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.wxCopyImage;
      ImageView wxCopyImage = rootView.findViewById(id);
      if (wxCopyImage == null) {
        break missingId;
      }

      id = R.id.wxIdText;
      TextView wxIdText = rootView.findViewById(id);
      if (wxIdText == null) {
        break missingId;
      }

      id = R.id.wxImage;
      ImageView wxImage = rootView.findViewById(id);
      if (wxImage == null) {
        break missingId;
      }

      return new ActivityCallCenterBinding((LinearLayout) rootView, binding_headView, qqCopyImage,
          qqIdText, qqImage, wxCopyImage, wxIdText, wxImage);
    }
    // Reached only through a break, so id always holds an id that was actually looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
