/*
 * Binds the four child views of a wallet_log_item_layout, whose root is a LinearLayout. It follows
 * the same path as the other bindings: inflate builds the view tree, and bind resolves each ID or
 * throws.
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
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class WalletLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView logImage;

  @NonNull
  public final TextView logTitleText;

  @NonNull
  public final TextView moneyText;

  /**
   * Private, so instances come only from bind, after all four views were found non-null.
   */
  private WalletLogItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView logImage, @NonNull TextView logTitleText, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.logImage = logImage;
    this.logTitleText = logTitleText;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done separately below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallet_log_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLogItemLayoutBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup, so the error path can name the first missing view.
    // Views are checked in the order dateText, logImage, logTitleText, moneyText.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.logImage;
      ImageView logImage = rootView.findViewById(id);
      if (logImage == null) {
        break missingId;
      }

      id = R.id.logTitleText;
      TextView logTitleText = rootView.findViewById(id);
      if (logTitleText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all four children
      // exist.
      return new WalletLogItemLayoutBinding((LinearLayout) rootView, dateText, logImage,
          logTitleText, moneyText);
    }
    // Turns the failed ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
