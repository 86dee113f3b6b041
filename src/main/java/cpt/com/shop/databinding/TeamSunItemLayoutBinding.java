/*
 * Binds the team_sun_item_layout resource, a LinearLayout root with seven required children, to
 * typed fields. inflate creates the tree and passes its root to bind. bind looks each child up by
 * id in a fixed order and constructs the binding only once all were found; otherwise it throws
 * with the resource name of the first missing id.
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

public final class TeamSunItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caituanSunText;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final TextView jianjieSunText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userLeveImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView zhijieSunText;

  private TeamSunItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caituanSunText, @NonNull LinearLayout dataLinear,
      @NonNull TextView jianjieSunText, @NonNull ImageView userImage,
      @NonNull ImageView userLeveImage, @NonNull TextView userNameText,
      @NonNull TextView zhijieSunText) {
    this.rootView = rootView;
    this.caituanSunText = caituanSunText;
    this.dataLinear = dataLinear;
    this.jianjieSunText = jianjieSunText;
    this.userImage = userImage;
    this.userLeveImage = userLeveImage;
    this.userNameText = userNameText;
    this.zhijieSunText = zhijieSunText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new row unattached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the row root rather than the parent,
    // so bind searches the right tree. addView on the next lines attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_sun_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSunItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.caituanSunText;
      TextView caituanSunText = rootView.findViewById(id);
      if (caituanSunText == null) {
        break missingId;
      }

      id = R.id.dataLinear;
      LinearLayout dataLinear = rootView.findViewById(id);
      if (dataLinear == null) {
        break missingId;
      }

      id = R.id.jianjieSunText;
      TextView jianjieSunText = rootView.findViewById(id);
      if (jianjieSunText == null) {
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

      id = R.id.zhijieSunText;
      TextView zhijieSunText = rootView.findViewById(id);
      if (zhijieSunText == null) {
        break missingId;
      }

      // userImage and userLeveImage are both ImageViews, so their order in this call is checked
      // only by position, not by type. The cast requires rootView to be a LinearLayout.
      return new TeamSunItemLayoutBinding((LinearLayout) rootView, caituanSunText, dataLinear,
          jianjieSunText, userImage, userLeveImage, userNameText, zhijieSunText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
