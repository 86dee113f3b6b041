/*
 * Gives typed access to twenty-seven views of the activity_shop_details_layout layout, whose root
 * is a RelativeLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each view by id in a fixed order and, once all are found, hands them to the private
 * constructor. No child is wrapped in a nested binding; every field holds a view found directly by
 * id, including a WebView, a Banner and a RecyclerView.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import cpt.com.shop.R;

public final class ActivityShopDetailsLayoutBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. It holds the same view bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView coutText;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dueSumText;

  @NonNull
  public final TextView explainText;

  /**
   * The WebView is stored as found; nothing in this class configures it.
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

  /**
   * The view under this id must be a Button or a subclass, or the assignment in bind throws
   * ClassCastException before any null check runs.
   */
  @NonNull
  public final Button payBu;

  @NonNull
  public final RelativeLayout payRelativer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as Banner, so the layout must place a Banner under this id. bind does nothing with it
   * beyond the lookup.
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
  public final RelativeLayout sumRelatice;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout tjLinear;

  @NonNull
  public final ImageView tjTabImage;

  @NonNull
  public final TextView tjTitleText;

  /**
   * The RecyclerView is stored as found; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView userHeadRecycler;

  @NonNull
  public final LinearLayout wliaLinear;

  /**
   * The constructor is private, so the only route to an instance is bind. The twenty-seven view
   * arguments follow the field order, and each one has passed a null check before it arrives.
   */
  private ActivityShopDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView backImage, @NonNull TextView coutText,
      @NonNull LinearLayout dateLinear, @NonNull TextView dueSumText,
      @NonNull TextView explainText, @NonNull WebView mWebView,
      @NonNull LinearLayout mainTabGroup, @NonNull TextView moneyText,
      @NonNull TextView oldMoneyText, @NonNull TextView palyDeltailText, @NonNull Button payBu,
      @NonNull RelativeLayout payRelativer, @NonNull NestedScrollView scrollView,
      @NonNull Banner shopBanner, @NonNull LinearLayout shopLinear, @NonNull TextView shopNameText,
      @NonNull ImageView shopTabImage, @NonNull TextView shopTitleText,
      @NonNull RelativeLayout sumRelatice, @NonNull TextView sumText, @NonNull TextView timeText,
      @NonNull LinearLayout tjLinear, @NonNull ImageView tjTabImage,
      @NonNull TextView tjTitleText, @NonNull RecyclerView userHeadRecycler,
      @NonNull LinearLayout wliaLinear) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.backImage = backImage;
    this.coutText = coutText;
    this.dateLinear = dateLinear;
    this.dueSumText = dueSumText;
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
    this.sumRelatice = sumRelatice;
    this.sumText = sumText;
    this.timeText = timeText;
    this.tjLinear = tjLinear;
    this.tjTabImage = tjTabImage;
    this.tjTitleText = tjTitleText;
    this.userHeadRecycler = userHeadRecycler;
    this.wliaLinear = wliaLinear;
  }

  /**
   * Returns the RelativeLayout given to bind, not any looked-up child; every field belongs to the
   * tree under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent only provides layout parameters for the root. The
    // root is added to parent on the next lines when attachToParent is true, and that case
    // requires parent to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shop_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Example:
    // if addImage through payBu exist but payRelativer does not, id holds the payRelativer id when
    // the break runs. The fourteen later lookups and the return are skipped, and the exception
    // below names payRelativer.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.coutText;
      TextView coutText = rootView.findViewById(id);
      if (coutText == null) {
        break missingId;
      }

      id = R.id.dateLinear;
      LinearLayout dateLinear = rootView.findViewById(id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.dueSumText;
      TextView dueSumText = rootView.findViewById(id);
      if (dueSumText == null) {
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
      Button payBu = rootView.findViewById(id);
      if (payBu == null) {
        break missingId;
      }

      id = R.id.payRelativer;
      RelativeLayout payRelativer = rootView.findViewById(id);
      if (payRelativer == null) {
        break missingId;
      }

      id = R.id.scrollView;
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

      id = R.id.sumRelatice;
      RelativeLayout sumRelatice = rootView.findViewById(id);
      if (sumRelatice == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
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

      id = R.id.userHeadRecycler;
      RecyclerView userHeadRecycler = rootView.findViewById(id);
      if (userHeadRecycler == null) {
        break missingId;
      }

      id = R.id.wliaLinear;
      LinearLayout wliaLinear = rootView.findViewById(id);
      if (wliaLinear == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twenty-seven lookups pass, so a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivityShopDetailsLayoutBinding((RelativeLayout) rootView, addImage, backImage,
          coutText, dateLinear, dueSumText, explainText, mWebView, mainTabGroup, moneyText,
          oldMoneyText, palyDeltailText, payBu, payRelativer, scrollView, shopBanner, shopLinear,
          shopNameText, shopTabImage, shopTitleText, sumRelatice, sumText, timeText, tjLinear,
          tjTabImage, tjTitleText, userHeadRecycler, wliaLinear);
    }
    // id always holds one of the ids above when control gets here, because every break follows an
    // assignment to it. That gives getResourceName a valid resource id to turn into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
