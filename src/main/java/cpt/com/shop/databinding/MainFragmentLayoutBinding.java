/*
 * Binds the views of main_fragment_layout to typed final fields, so callers can use them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * view by id in a fixed order, casts the root to SwipeRefreshLayout and then calls the private
 * constructor. If any lookup returns null, bind stops at that view and throws, so a binding object
 * exists only when every field is filled. Instances hold view references and no other state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import cpt.com.shop.R;

/**
 * A view binding for the layout {@code main_fragment_layout.xml}.
 *
 * <p>Lets you access the views inside the layout without using the {@code findViewById} method.
 */
public final class MainFragmentLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it is given to SwipeRefreshLayout for this field, so the layout's
   * top-level element must be that class or bind fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor, and non-null once bind returns,
   * because bind throws instead of constructing when any of these views is missing.
   */
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView adImage2;

  @NonNull
  public final LinearLayout adLinear;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout cjtLinear;

  @NonNull
  public final RelativeLayout fengxiangRelative;

  @NonNull
  public final LinearLayout jfLinear;

  @NonNull
  public final LinearLayout mainTabGroup;

  @NonNull
  public final RelativeLayout mangheRelative;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout myPtLinear;

  @NonNull
  public final ImageView notDataImage;

  @NonNull
  public final RelativeLayout notDataRelative;

  @NonNull
  public final TextView notTitleText;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final LinearLayout noticeLinear;

  @NonNull
  public final LinearLayout redLinear;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final TextView shopHintText;

  @NonNull
  public final LinearLayout shopLinear;

  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final ImageView shopTabImage;

  @NonNull
  public final TextView shopTitleText;

  /**
   * Holds the same object as rootView: bind passes the cast root for both constructor arguments
   * and makes no findViewById lookup for it, so anything set through either field acts on the same
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tabLinear;

  @NonNull
  public final TextView taekHintText;

  @NonNull
  public final LinearLayout taekLinear;

  @NonNull
  public final ImageView taekTabImage;

  @NonNull
  public final TextView taekTitleText;

  @NonNull
  public final TextView tjHintText;

  @NonNull
  public final LinearLayout tjLinear;

  @NonNull
  public final ImageView tjTabImage;

  @NonNull
  public final TextView tjTitleText;

  /**
   * viewIW and viewIW2 are typed as plain View, so bind accepts any view class under these ids;
   * code that needs a specific subclass must cast it itself.
   */
  @NonNull
  public final View viewIW;

  @NonNull
  public final View viewIW2;

  /**
   * Private, so bind is the only way an instance is made. The arguments are positional and must
   * keep the order used by the call in bind; many share a type, so a swap would compile but wire
   * the wrong views.
   */
  private MainFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView adImage1, @NonNull ImageView adImage2, @NonNull LinearLayout adLinear,
      @NonNull Banner bannerView, @NonNull LinearLayout cjtLinear,
      @NonNull RelativeLayout fengxiangRelative, @NonNull LinearLayout jfLinear,
      @NonNull LinearLayout mainTabGroup, @NonNull RelativeLayout mangheRelative,
      @NonNull MarqueeView marqueeView, @NonNull LinearLayout myPtLinear,
      @NonNull ImageView notDataImage, @NonNull RelativeLayout notDataRelative,
      @NonNull TextView notTitleText, @NonNull ImageView noticeImage,
      @NonNull LinearLayout noticeLinear, @NonNull LinearLayout redLinear,
      @NonNull TextView seekText, @NonNull TextView shopHintText, @NonNull LinearLayout shopLinear,
      @NonNull RecyclerView shopRecyclerView, @NonNull ImageView shopTabImage,
      @NonNull TextView shopTitleText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout tabLinear, @NonNull TextView taekHintText,
      @NonNull LinearLayout taekLinear, @NonNull ImageView taekTabImage,
      @NonNull TextView taekTitleText, @NonNull TextView tjHintText, @NonNull LinearLayout tjLinear,
      @NonNull ImageView tjTabImage, @NonNull TextView tjTitleText, @NonNull View viewIW,
      @NonNull View viewIW2) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adImage1 = adImage1;
    this.adImage2 = adImage2;
    this.adLinear = adLinear;
    this.bannerView = bannerView;
    this.cjtLinear = cjtLinear;
    this.fengxiangRelative = fengxiangRelative;
    this.jfLinear = jfLinear;
    this.mainTabGroup = mainTabGroup;
    this.mangheRelative = mangheRelative;
    this.marqueeView = marqueeView;
    this.myPtLinear = myPtLinear;
    this.notDataImage = notDataImage;
    this.notDataRelative = notDataRelative;
    this.notTitleText = notTitleText;
    this.noticeImage = noticeImage;
    this.noticeLinear = noticeLinear;
    this.redLinear = redLinear;
    this.seekText = seekText;
    this.shopHintText = shopHintText;
    this.shopLinear = shopLinear;
    this.shopRecyclerView = shopRecyclerView;
    this.shopTabImage = shopTabImage;
    this.shopTitleText = shopTitleText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLinear = tabLinear;
    this.taekHintText = taekHintText;
    this.taekLinear = taekLinear;
    this.taekTabImage = taekTabImage;
    this.taekTitleText = taekTitleText;
    this.tjHintText = tjHintText;
    this.tjLinear = tjLinear;
    this.tjTabImage = tjTabImage;
    this.tjTitleText = tjTitleText;
    this.viewIW = viewIW;
    this.viewIW2 = viewIW2;
  }

  /**
   * Returns the ViewBinding root with the narrower SwipeRefreshLayout type; it is the same
   * instance as swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater builds no layout
   * params for the root, so the caller must supply suitable params when adding the root to a
   * container.
   */
  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, since addView is called on
   * it directly. When a parent is given, the inflater also uses it to build layout params for the
   * root.
   */
  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind needs that root both to search for
    // views and to cast.
    View root = inflater.inflate(R.layout.main_fragment_layout, parent, false);
    // The root is added as the parent's last child before bind runs, so if a view is missing, the
    // exception is thrown after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. Each findViewById call searches the root and its descendants
   * and returns the first match for the id. Its generic result is cast to the local's declared
   * type, so a view of the wrong class under an id throws ClassCastException rather than being
   * treated as missing.
   */
  @NonNull
  public static MainFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out to the error code after this labeled block. The normal path
    // leaves only through the return inside it, so the lines after the block run only when a view
    // is missing.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adImage1;
      ImageView adImage1 = rootView.findViewById(id);
      if (adImage1 == null) {
        break missingId;
      }

      id = R.id.adImage2;
      ImageView adImage2 = rootView.findViewById(id);
      if (adImage2 == null) {
        break missingId;
      }

      id = R.id.adLinear;
      LinearLayout adLinear = rootView.findViewById(id);
      if (adLinear == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cjtLinear;
      LinearLayout cjtLinear = rootView.findViewById(id);
      if (cjtLinear == null) {
        break missingId;
      }

      id = R.id.fengxiangRelative;
      RelativeLayout fengxiangRelative = rootView.findViewById(id);
      if (fengxiangRelative == null) {
        break missingId;
      }

      id = R.id.jfLinear;
      LinearLayout jfLinear = rootView.findViewById(id);
      if (jfLinear == null) {
        break missingId;
      }

      id = R.id.mainTabGroup;
      LinearLayout mainTabGroup = rootView.findViewById(id);
      if (mainTabGroup == null) {
        break missingId;
      }

      id = R.id.mangheRelative;
      RelativeLayout mangheRelative = rootView.findViewById(id);
      if (mangheRelative == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.myPtLinear;
      LinearLayout myPtLinear = rootView.findViewById(id);
      if (myPtLinear == null) {
        break missingId;
      }

      id = R.id.notDataImage;
      ImageView notDataImage = rootView.findViewById(id);
      if (notDataImage == null) {
        break missingId;
      }

      id = R.id.notDataRelative;
      RelativeLayout notDataRelative = rootView.findViewById(id);
      if (notDataRelative == null) {
        break missingId;
      }

      id = R.id.notTitleText;
      TextView notTitleText = rootView.findViewById(id);
      if (notTitleText == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.noticeLinear;
      LinearLayout noticeLinear = rootView.findViewById(id);
      if (noticeLinear == null) {
        break missingId;
      }

      id = R.id.redLinear;
      LinearLayout redLinear = rootView.findViewById(id);
      if (redLinear == null) {
        break missingId;
      }

      id = R.id.seekText;
      TextView seekText = rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.shopHintText;
      TextView shopHintText = rootView.findViewById(id);
      if (shopHintText == null) {
        break missingId;
      }

      id = R.id.shopLinear;
      LinearLayout shopLinear = rootView.findViewById(id);
      if (shopLinear == null) {
        break missingId;
      }

      id = R.id.shopRecyclerView;
      RecyclerView shopRecyclerView = rootView.findViewById(id);
      if (shopRecyclerView == null) {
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

      // The root is cast rather than looked up, so no id check runs for it. Because this cast sits
      // between the shopTitleText and tabLinear lookups, a root of the wrong class throws
      // ClassCastException only after every earlier lookup has succeeded, and the later ids are
      // never checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLinear;
      LinearLayout tabLinear = rootView.findViewById(id);
      if (tabLinear == null) {
        break missingId;
      }

      id = R.id.taekHintText;
      TextView taekHintText = rootView.findViewById(id);
      if (taekHintText == null) {
        break missingId;
      }

      id = R.id.taekLinear;
      LinearLayout taekLinear = rootView.findViewById(id);
      if (taekLinear == null) {
        break missingId;
      }

      id = R.id.taekTabImage;
      ImageView taekTabImage = rootView.findViewById(id);
      if (taekTabImage == null) {
        break missingId;
      }

      id = R.id.taekTitleText;
      TextView taekTitleText = rootView.findViewById(id);
      if (taekTitleText == null) {
        break missingId;
      }

      id = R.id.tjHintText;
      TextView tjHintText = rootView.findViewById(id);
      if (tjHintText == null) {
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

      id = R.id.viewIW;
      View viewIW = rootView.findViewById(id);
      if (viewIW == null) {
        break missingId;
      }

      id = R.id.viewIW2;
      View viewIW2 = rootView.findViewById(id);
      if (viewIW2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again here for the rootView
      // argument and is also passed as swipeRefreshLayout.
      return new MainFragmentLayoutBinding((SwipeRefreshLayout) rootView, adImage, adImage1,
          adImage2, adLinear, bannerView, cjtLinear, fengxiangRelative, jfLinear, mainTabGroup,
          mangheRelative, marqueeView, myPtLinear, notDataImage, notDataRelative, notTitleText,
          noticeImage, noticeLinear, redLinear, seekText, shopHintText, shopLinear,
          shopRecyclerView, shopTabImage, shopTitleText, swipeRefreshLayout, tabLinear,
          taekHintText, taekLinear, taekTabImage, taekTitleText, tjHintText, tjLinear, tjTabImage,
          tjTitleText, viewIW, viewIW2);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name, so a missing noticeImage gives a message ending in a name
    // of the form package:id/noticeImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; later ids in the order are not checked, so several
    // missing views surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
