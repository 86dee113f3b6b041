/*
 * Binds web_layout, a LinearLayout holding a WebView and a header view that is wrapped in its own
 * HedadViewLayoutBinding. The header is bound first, then the WebView, and the first missing ID is
 * reported by name.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class WebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so callers reach the header's children
   * through headView's own fields.
   */
  @NonNull
  public final HedadViewLayoutBinding headView;

  @NonNull
  public final WebView mWebView;

  private WebLayoutBinding(@NonNull LinearLayout rootView, @NonNull HedadViewLayoutBinding headView,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.headView = headView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is bound before the WebView lookup, so any exception from
      // HedadViewLayoutBinding.bind propagates before mWebView is checked.
      HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebLayoutBinding((LinearLayout) rootView, binding_headView, mWebView);
    }
    // Here id is R.id.headView or R.id.mWebView, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
