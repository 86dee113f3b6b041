/*
 * Binds the activity_main layout: a FrameLayout, a RadioGroup and five RadioButtons on a
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks the seven ids one by one
 * and only then builds the instance, so a returned binding has every field set.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainFrameView;

  @NonNull
  public final RadioButton mainRadio;

  @NonNull
  public final RadioButton myRadio;

  @NonNull
  public final RadioButton ptRadio;

  @NonNull
  public final RadioButton redRadio;

  /**
   * Found by its own id like the buttons; whether the buttons sit inside this group is decided by
   * the layout, not by this class.
   */
  @NonNull
  public final RadioGroup tabhosts;

  @NonNull
  public final RadioButton vipRadio;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainFrameView, @NonNull RadioButton mainRadio,
      @NonNull RadioButton myRadio, @NonNull RadioButton ptRadio, @NonNull RadioButton redRadio,
      @NonNull RadioGroup tabhosts, @NonNull RadioButton vipRadio) {
    this.rootView = rootView;
    this.mainFrameView = mainFrameView;
    this.mainRadio = mainRadio;
    this.myRadio = myRadio;
    this.ptRadio = ptRadio;
    this.redRadio = redRadio;
    this.tabhosts = tabhosts;
    this.vipRadio = vipRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so that the returned view is the layout root. The
    // optional parent only supplies layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, leaving id on the lookup that failed; the
    // remaining ids are never searched.
    missingId: {
      id = R.id.mainFrameView;
      FrameLayout mainFrameView = rootView.findViewById(id);
      if (mainFrameView == null) {
        break missingId;
      }

      id = R.id.mainRadio;
      RadioButton mainRadio = rootView.findViewById(id);
      if (mainRadio == null) {
        break missingId;
      }

      id = R.id.myRadio;
      RadioButton myRadio = rootView.findViewById(id);
      if (myRadio == null) {
        break missingId;
      }

      id = R.id.ptRadio;
      RadioButton ptRadio = rootView.findViewById(id);
      if (ptRadio == null) {
        break missingId;
      }

      id = R.id.redRadio;
      RadioButton redRadio = rootView.findViewById(id);
      if (redRadio == null) {
        break missingId;
      }

      id = R.id.tabhosts;
      RadioGroup tabhosts = rootView.findViewById(id);
      if (tabhosts == null) {
        break missingId;
      }

      id = R.id.vipRadio;
      RadioButton vipRadio = rootView.findViewById(id);
      if (vipRadio == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast still throws if the root is not a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainFrameView, mainRadio, myRadio,
          ptRadio, redRadio, tabhosts, vipRadio);
    }
    // For example, a layout whose only absent view is tabhosts yields a message ending in
    // id/tabhosts, built from the name getResourceName gives for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
