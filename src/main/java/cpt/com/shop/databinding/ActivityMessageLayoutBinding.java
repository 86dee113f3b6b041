/*
 * Binds the activity_message_layout layout on a LinearLayout root: a RadioGroup, four
 * RadioButtons, a RecyclerView and a nested HedadViewLayoutBinding for headView. Inflation funnels
 * into bind, which verifies every id before the private constructor runs, so no field of a
 * returned instance is null. Ids are searched in the order allRadio, headView,
 * messageRecyclerView, pintuanRadio, shouyiRadio, tabGroup, xitongRadio. That order decides which
 * view an error names.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRadio;

  /**
   * Stores the binding made from the headView view, not the view.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final RadioButton pintuanRadio;

  @NonNull
  public final RadioButton shouyiRadio;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton xitongRadio;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ActivityMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRadio, @NonNull HedadViewLayoutBinding headView,
      @NonNull RecyclerView messageRecyclerView, @NonNull RadioButton pintuanRadio,
      @NonNull RadioButton shouyiRadio, @NonNull RadioGroup tabGroup,
      @NonNull RadioButton xitongRadio) {
    this.rootView = rootView;
    this.allRadio = allRadio;
    this.headView = headView;
    this.messageRecyclerView = messageRecyclerView;
    this.pintuanRadio = pintuanRadio;
    this.shouyiRadio = shouyiRadio;
    this.tabGroup = tabGroup;
    this.xitongRadio = xitongRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; a non-null parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the error code with id set to that
    // lookup's id. That is why each id is assigned before its findViewById.
    missingId: {
      id = R.id.allRadio;
      RadioButton allRadio = rootView.findViewById(id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Any exception from the nested binding is thrown before the remaining five lookups run.
      HedadViewLayoutBinding headViewBinding = HedadViewLayoutBinding.bind(headView);

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.pintuanRadio;
      RadioButton pintuanRadio = rootView.findViewById(id);
      if (pintuanRadio == null) {
        break missingId;
      }

      id = R.id.shouyiRadio;
      RadioButton shouyiRadio = rootView.findViewById(id);
      if (shouyiRadio == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      RadioGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.xitongRadio;
      RadioButton xitongRadio = rootView.findViewById(id);
      if (xitongRadio == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ActivityMessageLayoutBinding((LinearLayout) rootView, allRadio, headViewBinding,
          messageRecyclerView, pintuanRadio, shouyiRadio, tabGroup, xitongRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
