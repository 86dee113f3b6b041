/*
 * Binds activity_integrals_shop_details, a screen with a RelativeLayout root and nineteen required
 * views. These include a WebView, a NestedScrollView, a Banner from the com.youth.banner library,
 * price texts, the payBu and payRelativer views, shopNameText, and two tab groups, shop and tj,
 * each made of a LinearLayout, an ImageView and a title TextView. There are no includes here, so
 * every field is a plain view and bind wraps nothing. Both inflate overloads end in bind, which
 * can also bind a tree inflated elsewhere.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import cpt.com.shop.R;

public final class ActivityIntegralsShopDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView explainText;

  /**
   * Held as a bare WebView. This class applies no settings and sets no client, so any
   * configuration is up to the caller.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final LinearLayout mainTabGroup;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView oldMoneyText;

  @NonNull
  public final TextView palyDeltailText;

  @NonNull
  public final TextView payBu;

  @NonNull
  public final RelativeLayout payRelativer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the library's Banner, so the shopBanner view in the layout must be that class or a
   * subclass of it, or the lookup's implicit cast fails.
   */
  @NonNull
  public final Banner shopBanner;

  @NonNull
  public final LinearLayout shopLinear;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final ImageView shopTabImage;

  @NonNull
  public final TextView shopTitleText;

  @NonNull
  public final LinearLayout tjLinear;

  @NonNull
  public final ImageView tjTabImage;

  @NonNull
  public final TextView tjTitleText;

  @NonNull
  public final LinearLayout wliaLinear;

  /**
   * Takes the root followed by one parameter per field, in declaration order. bind passes them by
   * position, so adding a view means updating the fields, this list and the call in bind in the
   * same order.
   */
  private ActivityIntegralsShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView explainText, @NonNull WebView mWebView,
      @NonNull LinearLayout mainTabGroup, @NonNull TextView moneyText,
      @NonNull TextView oldMoneyText, @NonNull TextView palyDeltailText, @NonNull TextView payBu,
      @NonNull RelativeLayout payRelativer, @NonNull NestedScrollView scrollView,
      @NonNull Banner shopBanner, @NonNull LinearLayout shopLinear, @NonNull TextView shopNameText,
      @NonNull ImageView shopTabImage, @NonNull TextView shopTitleText,
      @NonNull LinearLayout tjLinear, @NonNull ImageView tjTabImage,
      @NonNull TextView tjTitleText, @NonNull LinearLayout wliaLinear) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.explainText = explainText;
    this.mWebView = mWebView;
    this.mainTabGroup = mainTabGroup;
    this.moneyText = moneyText;
    this.oldMoneyText = oldMoneyText;
    this.palyDeltailText = palyDeltailText;
    this.payBu = payBu;
    this.payRelativer = payRelativer;
    this.scrollView = scrollView;
    this.shopBanner = shopBanner;
    this.shopLinear = shopLinear;
    this.shopNameText = shopNameText;
    this.shopTabImage = shopTabImage;
    this.shopTitleText = shopTitleText;
    this.tjLinear = tjLinear;
    this.tjTabImage = tjTabImage;
    this.tjTitleText = tjTitleText;
    this.wliaLinear = wliaLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralsShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralsShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_integrals_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralsShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in field order. The first null breaks out with id still naming it, so
    // the message identifies exactly one missing view even when several are absent.
    missingId: {
      // For example, a layout that lacks payBu gets through the first seven lookups, then breaks
      // with id equal to R.id.payBu.
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.explainText;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.mainTabGroup;
      LinearLayout mainTabGroup = rootView.findViewById(id);
      if (mainTabGroup == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.oldMoneyText;
      TextView oldMoneyText = rootView.findViewById(id);
      if (oldMoneyText == null) {
        break missingId;
      }

      id = R.id.palyDeltailText;
      TextView palyDeltailText = rootView.findViewById(id);
      if (palyDeltailText == null) {
        break missingId;
      }

      id = R.id.payBu;
      TextView payBu = rootView.findViewById(id);
      if (payBu == null) {
        break missingId;
      }

      id = R.id.payRelativer;
      RelativeLayout payRelativer = rootView.findViewById(id);
      if (payRelativer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as the androidx NestedScrollView, so the scrollView id must belong to that class or
      // a subclass of it.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopBanner;
      Banner shopBanner = rootView.findViewById(id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.shopLinear;
      LinearLayout shopLinear = rootView.findViewById(id);
      if (shopLinear == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.shopTabImage;
      ImageView shopTabImage = rootView.findViewById(id);
      if (shopTabImage == null) {
        break missingId;
      }

      id = R.id.shopTitleText;
      TextView shopTitleText = rootView.findViewById(id);
      if (shopTitleText == null) {
        break missingId;
      }

      id = R.id.tjLinear;
      LinearLayout tjLinear = rootView.findViewById(id);
      if (tjLinear == null) {
        break missingId;
      }

      id = R.id.tjTabImage;
      ImageView tjTabImage = rootView.findViewById(id);
      if (tjTabImage == null) {
        break missingId;
      }

      id = R.id.tjTitleText;
      TextView tjTitleText = rootView.findViewById(id);
      if (tjTitleText == null) {
        break missingId;
      }

      id = R.id.wliaLinear;
      LinearLayout wliaLinear = rootView.findViewById(id);
      if (wliaLinear == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a RelativeLayout, even if all
      // nineteen lookups succeeded.
      return new ActivityIntegralsShopDetailsBinding((RelativeLayout) rootView, backImage,
          explainText, mWebView, mainTabGroup, moneyText, oldMoneyText, palyDeltailText, payBu,
          payRelativer, scrollView, shopBanner, shopLinear, shopNameText, shopTabImage, shopTitleText,
          tjLinear, tjTabImage, tjTitleText, wliaLinear);
    }
    // Reached only through a break. getResourceName expands the failing id into its full
    // package:type/name form, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
