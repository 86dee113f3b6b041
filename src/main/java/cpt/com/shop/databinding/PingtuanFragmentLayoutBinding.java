/*
 * Keeps typed, final references to the views of the pingtuan_fragment_layout resource so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated view may call bind directly. bind looks up all 22 required IDs under the root
 * and throws a NullPointerException naming the first one missing. Only after every lookup succeeds
 * does it call the private constructor, so every public field of a returned instance is non-null.
 * The instance holds no state beyond these references, which point into the inflated view
 * hierarchy.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

public final class PingtuanFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the supplied view to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView commitSeekText;

  /**
   * Plain LinearLayout container. Each of the three groups that follow (shop, taek, tj) is made of
   * a LinearLayout, an ImageView, a title TextView and a hint TextView.
   */
  @NonNull
  public final LinearLayout mainTabGroup;

  @NonNull
  public final TextView moneTypeText;

  @NonNull
  public final EditText seekEdit;

  @NonNull
  public final TextView shopHintText;

  @NonNull
  public final LinearLayout shopLinear;

  @NonNull
  public final ImageView shopTabImage;

  @NonNull
  public final TextView shopTitleText;

  @NonNull
  public final LinearLayout sortLinear;

  @NonNull
  public final RecyclerView sortRecycler;

  @NonNull
  public final TextView sortText;

  /**
   * Not a raw view: the element with this ID is wrapped in its own binding object, so the included
   * layout's views are reached through this field's members.
   */
  @NonNull
  public final IncludeRecyclerLayoutBinding springListView;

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

  @NonNull
  public final TextView typeText;

  private PingtuanFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView classText,
      @NonNull TextView commitSeekText, @NonNull LinearLayout mainTabGroup,
      @NonNull TextView moneTypeText, @NonNull EditText seekEdit, @NonNull TextView shopHintText,
      @NonNull LinearLayout shopLinear, @NonNull ImageView shopTabImage,
      @NonNull TextView shopTitleText, @NonNull LinearLayout sortLinear,
      @NonNull RecyclerView sortRecycler, @NonNull TextView sortText,
      @NonNull IncludeRecyclerLayoutBinding springListView, @NonNull TextView taekHintText,
      @NonNull LinearLayout taekLinear, @NonNull ImageView taekTabImage,
      @NonNull TextView taekTitleText, @NonNull TextView tjHintText,
      @NonNull LinearLayout tjLinear, @NonNull ImageView tjTabImage,
      @NonNull TextView tjTitleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.classText = classText;
    this.commitSeekText = commitSeekText;
    this.mainTabGroup = mainTabGroup;
    this.moneTypeText = moneTypeText;
    this.seekEdit = seekEdit;
    this.shopHintText = shopHintText;
    this.shopLinear = shopLinear;
    this.shopTabImage = shopTabImage;
    this.shopTitleText = shopTitleText;
    this.sortLinear = sortLinear;
    this.sortRecycler = sortRecycler;
    this.sortText = sortText;
    this.springListView = springListView;
    this.taekHintText = taekHintText;
    this.taekLinear = taekLinear;
    this.taekTabImage = taekTabImage;
    this.taekTitleText = taekTitleText;
    this.tjHintText = tjHintText;
    this.tjLinear = tjLinear;
    this.tjTabImage = tjTabImage;
    this.tjTitleText = tjTitleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, already narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PingtuanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout attributes from the XML have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingtuanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be generated for the root, and attach is
    // always false here; attaching is done by the explicit addView below. parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pingtuan_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Works the same whether or not the root was attached, because findViewById searches the root
    // and its descendants.
    return bind(root);
  }

  @NonNull
  public static PingtuanFragmentLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a failed lookup leaves the block, id still holds
    // the ID that was not found.
    int id;
    // Each break leaves this labeled block, which skips the constructor call and falls through to
    // the error path after it.
    missingId: {
      id = R.id.classText;
      TextView classText = rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.commitSeekText;
      TextView commitSeekText = rootView.findViewById(id);
      if (commitSeekText == null) {
        break missingId;
      }

      id = R.id.mainTabGroup;
      LinearLayout mainTabGroup = rootView.findViewById(id);
      if (mainTabGroup == null) {
        break missingId;
      }

      id = R.id.moneTypeText;
      TextView moneTypeText = rootView.findViewById(id);
      if (moneTypeText == null) {
        break missingId;
      }

      id = R.id.seekEdit;
      EditText seekEdit = rootView.findViewById(id);
      if (seekEdit == null) {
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

      id = R.id.sortLinear;
      LinearLayout sortLinear = rootView.findViewById(id);
      if (sortLinear == null) {
        break missingId;
      }

      id = R.id.sortRecycler;
      RecyclerView sortRecycler = rootView.findViewById(id);
      if (sortRecycler == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = rootView.findViewById(id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.springListView;
      // Looked up as a plain View because the included layout decides its concrete type.
      View springListView = rootView.findViewById(id);
      if (springListView == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining lookups run, so any
      // failure inside it happens before later IDs are checked.
      IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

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

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new PingtuanFragmentLayoutBinding((LinearLayout) rootView, classText, commitSeekText,
          mainTabGroup, moneTypeText, seekEdit, shopHintText, shopLinear, shopTabImage,
          shopTitleText, sortLinear, sortRecycler, sortText, binding_springListView, taekHintText,
          taekLinear, taekTabImage, taekTitleText, tjHintText, tjLinear, tjTabImage, tjTitleText,
          typeText);
    }
    // Example: if classText through shopHintText are found but shopLinear is not, id equals
    // R.id.shopLinear here. getResourceName then yields a name of the form package:id/shopLinear,
    // which ends the message. Later IDs are never checked, so only the first missing ID in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
