/*
 * Wraps the activity_from layout in final, typed references to its LinearLayout root and six
 * required child views. One of those children, headView, is exposed as a HedadViewLayoutBinding.
 * Callers inflate through either inflate overload or pass an existing root to bind. Both paths end
 * in bind, which checks each child in field order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataRelative;

  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final TextView logText;

  /**
   * bind assigns the findViewById result to a RecyclerView variable, so the view with id
   * recylerView must be a RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView typeText;

  private ActivityFromBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dataRelative,
      @NonNull HedadViewLayoutBinding headView, @NonNull TextView logText,
      @NonNull RecyclerView recylerView, @NonNull ImageView shopImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dataRelative = dataRelative;
    this.headView = headView;
    this.logText = logText;
    this.recylerView = recylerView;
    this.shopImage = shopImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView. With false, attaching is
    // left to the caller.
    View root = inflater.inflate(R.layout.activity_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFromBinding bind(@NonNull View rootView) {
    int id;
    // Every check either breaks out or moves on to the next one. The block's closing return is its
    // only normal exit, so the code after it runs only on a break.
    missingId: {
      id = R.id.dataRelative;
      RelativeLayout dataRelative = rootView.findViewById(id);
      if (dataRelative == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is wrapped only after its null check, so HedadViewLayoutBinding.bind never gets
      // null here.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.logText;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The LinearLayout cast requires the bound root to have that type. Any other root type
      // throws ClassCastException.
      return new ActivityFromBinding((LinearLayout) rootView, dataRelative, binding_headView,
          logText, recylerView, shopImage, typeText);
    }
    // For example, a missing shopImage leaves id at R.id.shopImage, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
