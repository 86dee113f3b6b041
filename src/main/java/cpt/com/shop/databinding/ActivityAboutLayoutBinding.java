/*
 * Typed view binding for activity_about_layout: it holds the RelativeLayout root, direct
 * references to the logo, text views and container, and a nested binding for the header. inflate
 * builds the layout, optionally attaches it, and passes it to bind. bind looks up each required id
 * in turn and builds the binding only when all are found; the first missing id ends the lookup
 * with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class ActivityAboutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutLinear;

  @NonNull
  public final TextView cel2Text;

  @NonNull
  public final TextView celText;

  /**
   * Nested binding built over the included header view rather than the raw View.
   */
  @NonNull
  public final HedadViewLayoutBinding headerVeiw;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView rightsText;

  @NonNull
  public final TextView versionsText;

  private ActivityAboutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutLinear, @NonNull TextView cel2Text, @NonNull TextView celText,
      @NonNull HedadViewLayoutBinding headerVeiw, @NonNull ImageView logo,
      @NonNull TextView rightsText, @NonNull TextView versionsText) {
    this.rootView = rootView;
    this.aboutLinear = aboutLinear;
    this.cel2Text = cel2Text;
    this.celText = celText;
    this.headerVeiw = headerVeiw;
    this.logo = logo;
    this.rightsText = rightsText;
    this.versionsText = versionsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the root still gets the parent's layout
    // params but bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so the code after the labeled block can name the one
    // that was missing.
    int id;
    missingId: {
      id = R.id.aboutLinear;
      LinearLayout aboutLinear = rootView.findViewById(id);
      if (aboutLinear == null) {
        break missingId;
      }

      id = R.id.cel2Text;
      TextView cel2Text = rootView.findViewById(id);
      if (cel2Text == null) {
        break missingId;
      }

      id = R.id.celText;
      TextView celText = rootView.findViewById(id);
      if (celText == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HedadViewLayoutBinding binding_headerVeiw = HedadViewLayoutBinding.bind(headerVeiw);

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rightsText;
      TextView rightsText = rootView.findViewById(id);
      if (rightsText == null) {
        break missingId;
      }

      id = R.id.versionsText;
      TextView versionsText = rootView.findViewById(id);
      if (versionsText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutLayoutBinding((RelativeLayout) rootView, aboutLinear, cel2Text,
          celText, binding_headerVeiw, logo, rightsText, versionsText);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
