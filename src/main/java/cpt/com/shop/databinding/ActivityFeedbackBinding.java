/*
 * Gives typed references to the views of the activity_feedback layout, so callers can use them
 * without repeated lookups. Both inflate overloads build that layout and pass its root to bind.
 * bind finds each required view by id, wraps the head view in its own HedadViewLayoutBinding, and
 * builds the instance. A missing view makes bind throw instead. Every field is final and set once
 * in the private constructor, so an instance stays tied to the single tree it was bound from.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final TextView feedbackText;

  /**
   * The included header is held as a nested binding rather than a raw View, so its children are
   * reached through headView's own fields.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final LinearLayout typeLinear;

  @NonNull
  public final TextView typeText1;

  @NonNull
  public final TextView typeText2;

  @NonNull
  public final TextView typeText3;

  @NonNull
  public final TextView typeText4;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView commitText,
      @NonNull EditText feedbackEdit, @NonNull TextView feedbackText,
      @NonNull HedadViewLayoutBinding headView, @NonNull LinearLayout typeLinear,
      @NonNull TextView typeText1, @NonNull TextView typeText2, @NonNull TextView typeText3,
      @NonNull TextView typeText4) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.feedbackEdit = feedbackEdit;
    this.feedbackText = feedbackText;
    this.headView = headView;
    this.typeLinear = typeLinear;
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeText3 = typeText3;
    this.typeText4 = typeText4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit parent, and
    // leaves attaching to the addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null. For example, if typeText3 is
      // absent, the break leaves id at R.id.typeText3 and the exception names that view.
      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.feedbackEdit;
      EditText feedbackEdit = rootView.findViewById(id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.headView;
      // Found as a plain View because only the nested binding needs its type. That binding is
      // created only after this null check, so it never receives null.
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.typeLinear;
      LinearLayout typeLinear = rootView.findViewById(id);
      if (typeLinear == null) {
        break missingId;
      }

      id = R.id.typeText1;
      TextView typeText1 = rootView.findViewById(id);
      if (typeText1 == null) {
        break missingId;
      }

      id = R.id.typeText2;
      TextView typeText2 = rootView.findViewById(id);
      if (typeText2 == null) {
        break missingId;
      }

      id = R.id.typeText3;
      TextView typeText3 = rootView.findViewById(id);
      if (typeText3 == null) {
        break missingId;
      }

      id = R.id.typeText4;
      TextView typeText4 = rootView.findViewById(id);
      if (typeText4 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, commitText, feedbackEdit,
          feedbackText, binding_headView, typeLinear, typeText1, typeText2, typeText3, typeText4);
    }
    // Reached only through a break, because the block ends in a return. getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
