/*
 * Holds typed references to the views of the activity_team_log layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or call bind directly on a root that is already inflated. bind looks up each
 * required view by ID in a fixed order, wraps the headView and springListView includes in their
 * own binding classes, and only then builds the instance. The first absent view stops the lookups
 * and raises a NullPointerException naming that view's resource, so a returned binding always has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityTeamLogBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by HedadViewLayoutBinding.bind on the view found under R.id.headView, so
   * that class's own required-view checks also apply here.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final LinearLayout sortLinear;

  /**
   * Looked up with the RecyclerView type, so a view of another class under R.id.sortRecycler fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView sortRecycler;

  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  /**
   * First of six numbered groups, type1 to type6, each an ImageView, a LinearLayout and a
   * TextView; bind requires all eighteen and checks them group by group.
   */
  @NonNull
  public final ImageView type1Image;

  @NonNull
  public final LinearLayout type1Linear;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final ImageView type2Image;

  @NonNull
  public final LinearLayout type2Linear;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final ImageView type3Image;

  @NonNull
  public final LinearLayout type3Linear;

  @NonNull
  public final TextView type3Text;

  @NonNull
  public final ImageView type4Image;

  @NonNull
  public final LinearLayout type4Linear;

  @NonNull
  public final TextView type4Text;

  @NonNull
  public final ImageView type5Image;

  @NonNull
  public final LinearLayout type5Linear;

  @NonNull
  public final TextView type5Text;

  @NonNull
  public final ImageView type6Image;

  @NonNull
  public final LinearLayout type6Linear;

  @NonNull
  public final TextView type6Text;

  /**
   * Private, so bind is the only way to get an instance; it just stores references that bind has
   * already checked.
   */
  private ActivityTeamLogBinding(@NonNull LinearLayout rootView,
      @NonNull HedadViewLayoutBinding headView, @NonNull LinearLayout sortLinear,
      @NonNull RecyclerView sortRecycler, @NonNull IncludeRecyclerLayoutBinding springListView,
      @NonNull ImageView type1Image, @NonNull LinearLayout type1Linear,
      @NonNull TextView type1Text, @NonNull ImageView type2Image,
      @NonNull LinearLayout type2Linear, @NonNull TextView type2Text,
      @NonNull ImageView type3Image, @NonNull LinearLayout type3Linear,
      @NonNull TextView type3Text, @NonNull ImageView type4Image,
      @NonNull LinearLayout type4Linear, @NonNull TextView type4Text,
      @NonNull ImageView type5Image, @NonNull LinearLayout type5Linear,
      @NonNull TextView type5Text, @NonNull ImageView type6Image,
      @NonNull LinearLayout type6Linear, @NonNull TextView type6Text) {
    this.rootView = rootView;
    this.headView = headView;
    this.sortLinear = sortLinear;
    this.sortRecycler = sortRecycler;
    this.springListView = springListView;
    this.type1Image = type1Image;
    this.type1Linear = type1Linear;
    this.type1Text = type1Text;
    this.type2Image = type2Image;
    this.type2Linear = type2Linear;
    this.type2Text = type2Text;
    this.type3Image = type3Image;
    this.type3Linear = type3Linear;
    this.type3Text = type3Text;
    this.type4Image = type4Image;
    this.type4Linear = type4Linear;
    this.type4Text = type4Text;
    this.type5Image = type5Image;
    this.type5Linear = type5Linear;
    this.type5Text = type5Text;
    this.type6Image = type6Image;
    this.type6Linear = type6Linear;
    this.type6Text = type6Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView is called here instead; passing parent
   * still lets the inflater derive layout parameters for the root. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityTeamLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamLogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the block it names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out to the error path below, while success returns from inside the
    // block. The order is fixed, so with two absent views the error names the earlier one, for
    // example sortLinear before type3Text.
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The include's own bind can throw its own missing-view error before the checks that follow
      // here run.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.sortLinear;
      LinearLayout sortLinear = rootView.findViewById(id);
      if (sortLinear == null) {
        break missingId;
      }

      id = R.id.sortRecycler;
      RecyclerView sortRecycler = rootView.findViewById(id);
      if (sortRecycler == null) {
        break missingId;
      }

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      id = R.id.type1Image;
      ImageView type1Image = rootView.findViewById(id);
      if (type1Image == null) {
        break missingId;
      }

      id = R.id.type1Linear;
      LinearLayout type1Linear = rootView.findViewById(id);
      if (type1Linear == null) {
        break missingId;
      }

      id = R.id.type1Text;
      TextView type1Text = rootView.findViewById(id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.type2Image;
      ImageView type2Image = rootView.findViewById(id);
      if (type2Image == null) {
        break missingId;
      }

      id = R.id.type2Linear;
      LinearLayout type2Linear = rootView.findViewById(id);
      if (type2Linear == null) {
        break missingId;
      }

      id = R.id.type2Text;
      TextView type2Text = rootView.findViewById(id);
      if (type2Text == null) {
        break missingId;
      }

      id = R.id.type3Image;
      ImageView type3Image = rootView.findViewById(id);
      if (type3Image == null) {
        break missingId;
      }

      id = R.id.type3Linear;
      LinearLayout type3Linear = rootView.findViewById(id);
      if (type3Linear == null) {
        break missingId;
      }

      id = R.id.type3Text;
      TextView type3Text = rootView.findViewById(id);
      if (type3Text == null) {
        break missingId;
      }

      id = R.id.type4Image;
      ImageView type4Image = rootView.findViewById(id);
      if (type4Image == null) {
        break missingId;
      }

      id = R.id.type4Linear;
      LinearLayout type4Linear = rootView.findViewById(id);
      if (type4Linear == null) {
        break missingId;
      }

      id = R.id.type4Text;
      TextView type4Text = rootView.findViewById(id);
      if (type4Text == null) {
        break missingId;
      }

      id = R.id.type5Image;
      ImageView type5Image = rootView.findViewById(id);
      if (type5Image == null) {
        break missingId;
      }

      id = R.id.type5Linear;
      LinearLayout type5Linear = rootView.findViewById(id);
      if (type5Linear == null) {
        break missingId;
      }

      id = R.id.type5Text;
      TextView type5Text = rootView.findViewById(id);
      if (type5Text == null) {
        break missingId;
      }

      id = R.id.type6Image;
      ImageView type6Image = rootView.findViewById(id);
      if (type6Image == null) {
        break missingId;
      }

      id = R.id.type6Linear;
      LinearLayout type6Linear = rootView.findViewById(id);
      if (type6Linear == null) {
        break missingId;
      }

      id = R.id.type6Text;
      TextView type6Text = rootView.findViewById(id);
      if (type6Text == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded with the expected types.
      return new ActivityTeamLogBinding((LinearLayout) rootView, binding_headView, sortLinear,
          sortRecycler, binding_springListView, type1Image, type1Linear, type1Text, type2Image,
          type2Linear, type2Text, type3Image, type3Linear, type3Text, type4Image, type4Linear,
          type4Text, type5Image, type5Linear, type5Text, type6Image, type6Linear, type6Text);
    }
    // getResourceName turns the recorded ID into its package:type/entry name, so a missing
    // sortRecycler gives a message ending in id/sortRecycler; this local shares the label's name,
    // but Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
