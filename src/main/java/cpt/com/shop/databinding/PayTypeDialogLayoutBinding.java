/*
 * Binds the pay_type_dialog_layout resource, whose root is a RelativeLayout rather than a
 * LinearLayout. It has twelve final fields: a Button, seven ImageViews, three RelativeLayouts and
 * a TextView. inflate loads the layout and passes its root to bind, which looks up each view in
 * field order and constructs the binding only after all twelve are found. A missing id ends
 * binding with a NullPointerException that names it, and getRoot hands back the RelativeLayout.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class PayTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commitBu;

  /**
   * Typed as ImageView, so the view under R.id.exitText in this layout must be an image view.
   * PayPasswordFilletDialogLayoutBinding binds the same id as a TextView, and each binding checks
   * only its own layout.
   */
  @NonNull
  public final ImageView exitText;

  @NonNull
  public final ImageView payType2Image;

  @NonNull
  public final ImageView payType3Image;

  @NonNull
  public final ImageView payTypeImage;

  @NonNull
  public final ImageView qbBox;

  @NonNull
  public final RelativeLayout qianbaoView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView wxBox;

  @NonNull
  public final RelativeLayout wxbaoView;

  @NonNull
  public final ImageView zfbBox;

  @NonNull
  public final RelativeLayout zfbView;

  /**
   * Private. bind is the only caller and passes the root already cast to RelativeLayout.
   */
  private PayTypeDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button commitBu,
      @NonNull ImageView exitText, @NonNull ImageView payType2Image,
      @NonNull ImageView payType3Image, @NonNull ImageView payTypeImage, @NonNull ImageView qbBox,
      @NonNull RelativeLayout qianbaoView, @NonNull TextView titleText, @NonNull ImageView wxBox,
      @NonNull RelativeLayout wxbaoView, @NonNull ImageView zfbBox,
      @NonNull RelativeLayout zfbView) {
    this.rootView = rootView;
    this.commitBu = commitBu;
    this.exitText = exitText;
    this.payType2Image = payType2Image;
    this.payType3Image = payType3Image;
    this.payTypeImage = payTypeImage;
    this.qbBox = qbBox;
    this.qianbaoView = qianbaoView;
    this.titleText = titleText;
    this.wxBox = wxBox;
    this.wxbaoView = wxbaoView;
    this.zfbBox = zfbBox;
    this.zfbView = zfbView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind must receive.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.pay_type_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. Example: a layout lacking both wxBox and zfbView reports wxBox,
    // because it is looked up first.
    missingId: {
      id = R.id.commitBu;
      Button commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.exitText;
      ImageView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.payType2Image;
      ImageView payType2Image = rootView.findViewById(id);
      if (payType2Image == null) {
        break missingId;
      }

      id = R.id.payType3Image;
      ImageView payType3Image = rootView.findViewById(id);
      if (payType3Image == null) {
        break missingId;
      }

      id = R.id.payTypeImage;
      ImageView payTypeImage = rootView.findViewById(id);
      if (payTypeImage == null) {
        break missingId;
      }

      id = R.id.qbBox;
      ImageView qbBox = rootView.findViewById(id);
      if (qbBox == null) {
        break missingId;
      }

      id = R.id.qianbaoView;
      RelativeLayout qianbaoView = rootView.findViewById(id);
      if (qianbaoView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wxBox;
      ImageView wxBox = rootView.findViewById(id);
      if (wxBox == null) {
        break missingId;
      }

      id = R.id.wxbaoView;
      RelativeLayout wxbaoView = rootView.findViewById(id);
      if (wxbaoView == null) {
        break missingId;
      }

      id = R.id.zfbBox;
      ImageView zfbBox = rootView.findViewById(id);
      if (zfbBox == null) {
        break missingId;
      }

      id = R.id.zfbView;
      RelativeLayout zfbView = rootView.findViewById(id);
      if (zfbView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root of another class, for example
      // a LinearLayout.
      return new PayTypeDialogLayoutBinding((RelativeLayout) rootView, commitBu, exitText,
          payType2Image, payType3Image, payTypeImage, qbBox, qianbaoView, titleText, wxBox,
          wxbaoView, zfbBox, zfbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
