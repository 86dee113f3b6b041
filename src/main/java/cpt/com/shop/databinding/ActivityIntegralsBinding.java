/*
 * Binds the activity_integrals layout to final fields. These are a LinearLayout root, a back
 * image, a header title, integralsText, an EditText seekEdit with commitSeekText, and an included
 * list wrapped as an IncludeRecyclerLayoutBinding. inflate creates the tree and passes it to bind.
 * bind checks the six views in field order and either builds the binding or throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityIntegralsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView commitSeekText;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final TextView integralsText;

  /**
   * Declared as EditText, so bind's lookup requires the seekEdit id to belong to an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText seekEdit;

  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityIntegralsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView commitSeekText, @NonNull TextView headTitleText,
      @NonNull TextView integralsText, @NonNull EditText seekEdit,
      @NonNull IncludeRecyclerLayoutBinding springListView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.commitSeekText = commitSeekText;
    this.headTitleText = headTitleText;
    this.integralsText = integralsText;
    this.seekEdit = seekEdit;
    this.springListView = springListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_integrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break means a lookup failed. Reaching its end means every view was
    // found and the return runs.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.commitSeekText;
      TextView commitSeekText = rootView.findViewById(id);
      if (commitSeekText == null) {
        break missingId;
      }

      id = R.id.headTitleText;
      TextView headTitleText = rootView.findViewById(id);
      if (headTitleText == null) {
        break missingId;
      }

      id = R.id.integralsText;
      TextView integralsText = rootView.findViewById(id);
      if (integralsText == null) {
        break missingId;
      }

      id = R.id.seekEdit;
      EditText seekEdit = rootView.findViewById(id);
      if (seekEdit == null) {
        break missingId;
      }

      id = R.id.springListView;
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      // The included list is wrapped only after its null check, and it is the last view looked up
      // here.
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityIntegralsBinding((LinearLayout) rootView, backImage, commitSeekText,
          headTitleText, integralsText, seekEdit, binding_springListView);
    }
    // For example, a missing integralsText leaves id at R.id.integralsText, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
