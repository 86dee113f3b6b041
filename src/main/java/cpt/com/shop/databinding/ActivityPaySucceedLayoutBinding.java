/*
 * Binds the nine views of the activity_pay_succeed_layout resource, whose root is a
 * ConstraintLayout, to final fields. inflate builds the tree and passes its root to bind. bind
 * checks each id in the same order as the fields and builds the binding once all are found;
 * otherwise it throws NullPointerException naming the first missing id. Unlike the pay layout
 * binding, this one holds no nested binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityPaySucceedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderListText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView shopDataText;

  @NonNull
  public final ImageView succeedImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityPaySucceedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataLinear, @NonNull TextView hintText, @NonNull TextView mainText,
      @NonNull TextView orderIdText, @NonNull TextView orderListText,
      @NonNull TextView orderTimeText, @NonNull TextView shopDataText,
      @NonNull ImageView succeedImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dataLinear = dataLinear;
    this.hintText = hintText;
    this.mainText = mainText;
    this.orderIdText = orderIdText;
    this.orderListText = orderListText;
    this.orderTimeText = orderTimeText;
    this.shopDataText = shopDataText;
    this.succeedImage = succeedImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_succeed_layout, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySucceedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so on a break it holds the id that was not found; for
    // example, a layout lacking orderIdText breaks there and the five checks after it never run.
    missingId: {
      id = R.id.dataLinear;
      LinearLayout dataLinear = rootView.findViewById(id);
      if (dataLinear == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = rootView.findViewById(id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.orderListText;
      TextView orderListText = rootView.findViewById(id);
      if (orderListText == null) {
        break missingId;
      }

      id = R.id.orderTimeText;
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.shopDataText;
      TextView shopDataText = rootView.findViewById(id);
      if (shopDataText == null) {
        break missingId;
      }

      id = R.id.succeedImage;
      ImageView succeedImage = rootView.findViewById(id);
      if (succeedImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaySucceedLayoutBinding((ConstraintLayout) rootView, dataLinear, hintText,
          mainText, orderIdText, orderListText, orderTimeText, shopDataText, succeedImage,
          titleText);
    }
    // getResourceName gives the full package:id/entry name, which ends in id/orderIdText in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
