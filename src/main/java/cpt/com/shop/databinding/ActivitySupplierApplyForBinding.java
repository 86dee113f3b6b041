/*
 * Holds the views of the activity_supplier_apply_for tree as final fields. The root is a
 * LinearLayout holding three TextViews, three EditTexts and an included header. Inflating leads to
 * bind, which looks up each child by id in a fixed order, wraps the header view in its own
 * HedadViewLayoutBinding, and passes everything to the private constructor. The first id whose
 * lookup returns null is turned into an exception message, so a returned object always has every
 * field set.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Generated ViewBinding class for activity_supplier_apply_for.xml.
 * This class holds direct references to views in the activity's layout.
 */
public final class ActivitySupplierApplyForBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final EditText contentEdit;

    /**
     * A nested binding built from the view found under R.id.headView, not that view itself.
     */
    @NonNull
    public final HedadViewLayoutBinding headView;

    @NonNull
    public final TextView infoContextText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText userNameEdit;

    @NonNull
    public final EditText userPhoneEdit;

    private ActivitySupplierApplyForBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView commitText,
            @NonNull EditText contentEdit,
            @NonNull HedadViewLayoutBinding headView,
            @NonNull TextView infoContextText,
            @NonNull TextView titleText,
            @NonNull EditText userNameEdit,
            @NonNull EditText userPhoneEdit) {
        this.rootView = rootView;
        this.commitText = commitText;
        this.contentEdit = contentEdit;
        this.headView = headView;
        this.infoContextText = infoContextText;
        this.titleText = titleText;
        this.userNameEdit = userNameEdit;
        this.userPhoneEdit = userPhoneEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupplierApplyForBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupplierApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params while inflate still
        // returns the layout's root for bind. The view is added to the parent afterwards, which
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_supplier_apply_for, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupplierApplyForBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.commitText;
            // findViewById infers its type from the variable. A view with this id that is not a
            // TextView therefore causes a ClassCastException here, not a null.
            TextView commitText = rootView.findViewById(id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.contentEdit;
            EditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.headView;
            View headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }
            // The header binding is built before the remaining lookups; if a later view is
            // missing, it is dropped along with the rest.
            HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

            id = R.id.infoContextText;
            TextView infoContextText = rootView.findViewById(id);
            if (infoContextText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.userNameEdit;
            EditText userNameEdit = rootView.findViewById(id);
            if (userNameEdit == null) {
                break missingId;
            }

            id = R.id.userPhoneEdit;
            EditText userPhoneEdit = rootView.findViewById(id);
            if (userPhoneEdit == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if bind was given
            // some other kind of view.
            return new ActivitySupplierApplyForBinding((LinearLayout) rootView, commitText,
                    contentEdit, binding_headView, infoContextText, titleText, userNameEdit,
                    userPhoneEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
