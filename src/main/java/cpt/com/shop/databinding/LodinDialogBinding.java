/*
 * Wraps the lodin_dialog resource: a RelativeLayout root with one ProgressBar exposed as
 * progressBar2. inflate produces the tree and passes its root to bind, which finds the ProgressBar
 * by ID and throws, naming it, when the lookup returns null.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class LodinDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar2;

  private LodinDialogBinding(RelativeLayout rootView, ProgressBar progressBar2) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LodinDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LodinDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach the view. It is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lodin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LodinDialogBinding bind(View rootView) {
    int id;
    // progressBar2 is the only required child, so the error path can only name that ID.
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException for any other
      // root type.
      return new LodinDialogBinding((RelativeLayout) rootView, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
