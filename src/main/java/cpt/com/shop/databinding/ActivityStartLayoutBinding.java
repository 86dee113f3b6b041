/*
 * Holds the views of the activity_start_layout tree as public final fields, so callers skip their
 * own lookups. The root is a ConstraintLayout, and its children are two ImageViews, a LinearLayout
 * and a TextView. Both inflate overloads end in bind, which finds each child by id under the root
 * and hands all of them to the private constructor. getRoot returns that same root. A missing
 * child stops bind with an exception naming its id, so no half-filled object is ever built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Generated ViewBinding class for activity_start_layout.xml.
 * This class holds direct references to views in the activity's layout.
 */
public final class ActivityStartLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final LinearLayout startItemLinear;

    @NonNull
    public final TextView timeText;

    private ActivityStartLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ImageView startImage,
            @NonNull LinearLayout startItemLinear,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.startImage = startImage;
        this.startItemLinear = startItemLinear;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here: the parent only supplies layout params, and inflate then
        // returns the layout's own root, which bind needs to search and cast. A true
        // attachToParent requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_start_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the first missing view
            // in this order. With startImage and timeText both absent, only startImage is
            // reported.
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.startImage;
            ImageView startImage = rootView.findViewById(id);
            if (startImage == null) {
                break missingId;
            }

            id = R.id.startItemLinear;
            LinearLayout startItemLinear = rootView.findViewById(id);
            if (startItemLinear == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a view that is not a
            // ConstraintLayout, even when all four children were found.
            return new ActivityStartLayoutBinding((ConstraintLayout) rootView, imageView,
                    startImage, startItemLinear, timeText);
        }
        // getResourceName gives a readable name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
