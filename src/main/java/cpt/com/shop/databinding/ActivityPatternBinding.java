/*
 * Binds the activity_pattern layout on a LinearLayout root to a nested HedadViewLayoutBinding for
 * headView and two android.widget.Switch controls. bind resolves the three ids in order and builds
 * the instance only when all exist.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  private ActivityPatternBinding(@NonNull LinearLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull Switch switch1,
      @NonNull Switch switch2) {
    this.rootView = rootView;
    this.headView = headView;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view. Attaching is done
    // afterwards by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding headViewBinding = HedadViewLayoutBinding.bind(headView);

      id = R.id.switch1;
      // A view under switch1 of another class throws ClassCastException at this assignment, not
      // the missing-view exception.
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws.
      return new ActivityPatternBinding((LinearLayout) rootView, headViewBinding, switch1, switch2);
    }
    // With switch1 present and switch2 absent, id is R.id.switch2 and the message ends in
    // id/switch2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
