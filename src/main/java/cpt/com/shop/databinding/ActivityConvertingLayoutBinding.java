/*
 * Binds a layout that holds a money EditText, three typeMoney text views, four more text views, a
 * bank image, a RelativeLayout and the included head view. Both inflate overloads end in bind,
 * which checks the twelve required ids under the root in alphabetical order and wraps headView in
 * its own binding. Only then does it build the instance. Any absent id stops the scan and throws a
 * NullPointerException carrying that id's resource name.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityConvertingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView cardIdText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView confText;

  @NonNull
  public final TextView convertingText;

  @NonNull
  public final HedadViewLayoutBinding headView;

  /**
   * The only editable field in this binding; callers read or set its text directly.
   */
  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView sduText;

  /**
   * typeMoney1Text through typeMoney3Text are three separate required views. Removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView typeMoney1Text;

  @NonNull
  public final TextView typeMoney2Text;

  @NonNull
  public final TextView typeMoney3Text;

  /**
   * Typed as RelativeLayout, so the element with this id must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout vipRelatice;

  /**
   * Private; instances come only from bind, which has already rejected any null view.
   */
  private ActivityConvertingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankImage, @NonNull TextView cardIdText, @NonNull TextView commitText,
      @NonNull TextView confText, @NonNull TextView convertingText,
      @NonNull HedadViewLayoutBinding headView, @NonNull EditText moneyEdit,
      @NonNull TextView sduText, @NonNull TextView typeMoney1Text,
      @NonNull TextView typeMoney2Text, @NonNull TextView typeMoney3Text,
      @NonNull RelativeLayout vipRelatice) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.cardIdText = cardIdText;
    this.commitText = commitText;
    this.confText = confText;
    this.convertingText = convertingText;
    this.headView = headView;
    this.moneyEdit = moneyEdit;
    this.sduText = sduText;
    this.typeMoney1Text = typeMoney1Text;
    this.typeMoney2Text = typeMoney2Text;
    this.typeMoney3Text = typeMoney3Text;
    this.vipRelatice = vipRelatice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child. Either way, the
   * returned binding wraps the inflated root, not the parent.
   */
  @NonNull
  public static ActivityConvertingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_converting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw below with id left on that view. For example, with only
    // moneyEdit missing, the first six views are found, and headView bound, before the break.
    missingId: {
      id = R.id.bankImage;
      ImageView bankImage = rootView.findViewById(id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.cardIdText;
      TextView cardIdText = rootView.findViewById(id);
      if (cardIdText == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.confText;
      TextView confText = rootView.findViewById(id);
      if (confText == null) {
        break missingId;
      }

      id = R.id.convertingText;
      TextView convertingText = rootView.findViewById(id);
      if (convertingText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // headView is bound here, before moneyEdit is checked, so an exception from the nested bind
      // stops the scan at this point.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.moneyEdit;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.sduText;
      TextView sduText = rootView.findViewById(id);
      if (sduText == null) {
        break missingId;
      }

      id = R.id.typeMoney1Text;
      TextView typeMoney1Text = rootView.findViewById(id);
      if (typeMoney1Text == null) {
        break missingId;
      }

      id = R.id.typeMoney2Text;
      TextView typeMoney2Text = rootView.findViewById(id);
      if (typeMoney2Text == null) {
        break missingId;
      }

      id = R.id.typeMoney3Text;
      TextView typeMoney3Text = rootView.findViewById(id);
      if (typeMoney3Text == null) {
        break missingId;
      }

      id = R.id.vipRelatice;
      RelativeLayout vipRelatice = rootView.findViewById(id);
      if (vipRelatice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityConvertingLayoutBinding((LinearLayout) rootView, bankImage, cardIdText,
          commitText, confText, convertingText, binding_headView, moneyEdit, sduText, typeMoney1Text,
          typeMoney2Text, typeMoney3Text, vipRelatice);
    }
    // Converts the recorded id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
