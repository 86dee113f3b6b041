/*
 * Binds my_dialog_layout, a LinearLayout root holding a ListView and a TextView, to typed fields.
 * inflate creates the views and passes the root to bind. bind checks dataList and then head_text
 * by id, and throws NullPointerException with the resource name of the first one missing.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * A view binding for the layout {@code my_dialog_layout.xml}.
 *
 * <p>Lets you access the views inside the layout without using the {@code findViewById} method.
 */
public final class MyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dataList;

  /**
   * Bound from R.id.head_text, an id that does not match the field name, so renaming or removing
   * head_text in the layout breaks this lookup.
   */
  @NonNull
  public final TextView headText;

  private MyDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView dataList,
      @NonNull TextView headText) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.headText = headText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dataList;
      ListView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // If dataList is present but head_text is not, id is R.id.head_text when the block is left,
      // so the message names head_text.
      id = R.id.head_text;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups; a root of any other class throws
      // ClassCastException instead of the missing-view error.
      return new MyDialogLayoutBinding((LinearLayout) rootView, dataList, headText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
