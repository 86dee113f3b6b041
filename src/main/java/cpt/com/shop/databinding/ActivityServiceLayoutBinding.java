/*
 * Gives typed access to the views of the activity_service_layout layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree from that layout and passes its root
 * to bind. bind resolves five children by id and stores the headView child as a
 * HedadViewLayoutBinding rather than as a raw view. Only after all five lookups succeed does it
 * call the private constructor, so no field of a built instance is null.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final LinearLayout herderLinear;

  @NonNull
  public final TextView openPhoneText;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView titleText;

  private ActivityServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull LinearLayout herderLinear,
      @NonNull TextView openPhoneText, @NonNull RecyclerView recylerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headView = headView;
    this.herderLinear = herderLinear;
    this.openPhoneText = openPhoneText;
    this.recylerView = recylerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout parameters for the root, and addView runs only
    // when attachToParent is true. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the return, so control reaches the throw with id still
    // set to the last id tried. Example: if headView and herderLinear are found but openPhoneText
    // is not, the message names the openPhoneText resource, and recylerView and titleText are
    // never searched.
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Only the HedadViewLayoutBinding is kept; the raw headView is not stored in any field, and
      // this nested bind runs before the remaining lookups.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.herderLinear;
      // A view under this id but of another type makes the assignment throw ClassCastException, not
      // the missing-view NullPointerException.
      LinearLayout herderLinear = rootView.findViewById(id);
      if (herderLinear == null) {
        break missingId;
      }

      id = R.id.openPhoneText;
      TextView openPhoneText = rootView.findViewById(id);
      if (openPhoneText == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout itself; the lookups above search it and its
      // descendants by id.
      return new ActivityServiceLayoutBinding((ConstraintLayout) rootView, binding_headView,
          herderLinear, openPhoneText, recylerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
