/*
 * Binds R.layout.commit_dialog_layout, a LinearLayout root with four required TextViews. inflate
 * creates the tree and passes its root to bind. bind checks commitText, context, exitText and
 * titleText in that order, returning a binding only when all four are present. Otherwise it throws
 * a NullPointerException naming the first one not found.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class CommitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  /**
   * A TextView found by id R.id.context.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView titleText;

  private CommitDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commitText,
      @NonNull TextView context, @NonNull TextView exitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.context = context;
    this.exitText = exitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params here; it is attached by the check below.
    View root = inflater.inflate(R.layout.commit_dialog_layout, parent, false);
    // With attachToParent true, a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The four lookups share the single id variable, so the exception after a break names the view
    // that failed.
    missingId: {
      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CommitDialogLayoutBinding((LinearLayout) rootView, commitText, context, exitText,
          titleText);
    }
    // The resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
