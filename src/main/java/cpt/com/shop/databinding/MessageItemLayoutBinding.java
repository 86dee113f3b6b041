/*
 * Binds message_item_layout, rooted at a LinearLayout, to four public fields: three TextViews and
 * a ConstraintLayout. The two inflate overloads end in bind, which resolves the ids in a fixed
 * order. It stops at the first id that findViewById cannot find and throws with that id's resource
 * name; otherwise it builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * A view binding for the layout {@code message_item_layout.xml}.
 *
 * <p>Lets you access the views inside the layout without using the {@code findViewById} method.
 */
public final class MessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView mesageTypeText;

  /**
   * Found anywhere beneath the root, not only among its direct children, because findViewById
   * searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout messageConstraint;

  @NonNull
  public final TextView messageText;

  /**
   * Private; bind is the only caller, so the fields are always the non-null results of its
   * lookups.
   */
  private MessageItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView mesageTypeText, @NonNull ConstraintLayout messageConstraint,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.mesageTypeText = mesageTypeText;
    this.messageConstraint = messageConstraint;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root becomes the parent's child through addView; with false,
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a root that lacks messageText, the first three lookups succeed and id ends as
   * R.id.messageText. The thrown message carries that id's resource name.
   */
  @NonNull
  public static MessageItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mesageTypeText;
      TextView mesageTypeText = rootView.findViewById(id);
      if (mesageTypeText == null) {
        break missingId;
      }

      id = R.id.messageConstraint;
      ConstraintLayout messageConstraint = rootView.findViewById(id);
      if (messageConstraint == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup; a root of another class
      // throws ClassCastException.
      return new MessageItemLayoutBinding((LinearLayout) rootView, dateText, mesageTypeText,
          messageConstraint, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
