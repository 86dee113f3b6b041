/*
 * Holds the views of the activity_team_lift_log tree as final fields. The root is a LinearLayout
 * holding nine TextViews, four RadioButtons, two RadioGroups and one included list layout held as
 * a nested binding. inflate leads to bind, which looks up each child by id under the root and
 * checks it for null. Only after all sixteen are found does bind call the private constructor. The
 * id of the first missing view, in lookup order, becomes the message of a NullPointerException, so
 * callers get either a fully populated binding or none.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Generated ViewBinding class for activity_team_lift_log.xml.
 * This class holds direct references to views in the activity's layout.
 */
public final class ActivityTeamLiftLogBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, typed as LinearLayout so callers can use it without a
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityText;

    @NonNull
    public final TextView countEarningsTextText;

    @NonNull
    public final RadioGroup countGroup;

    @NonNull
    public final RadioButton countRadio;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dEarningsText;

    @NonNull
    public final RadioButton dateRadio;

    @NonNull
    public final TextView earningsLogText;

    @NonNull
    public final RadioButton fastRadio;

    @NonNull
    public final TextView fastSumText;

    @NonNull
    public final RadioGroup grpeGroup;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final TextView secondSumText;

    @NonNull
    public final IncludeRecyclerLayoutBinding springListView;

    @NonNull
    public final TextView teamCountText;

    @NonNull
    public final TextView teamSumText;

    private ActivityTeamLiftLogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView activityText,
            @NonNull TextView countEarningsTextText,
            @NonNull RadioGroup countGroup,
            @NonNull RadioButton countRadio,
            @NonNull TextView countText,
            @NonNull TextView dEarningsText,
            @NonNull RadioButton dateRadio,
            @NonNull TextView earningsLogText,
            @NonNull RadioButton fastRadio,
            @NonNull TextView fastSumText,
            @NonNull RadioGroup grpeGroup,
            @NonNull RadioButton secondRadio,
            @NonNull TextView secondSumText,
            @NonNull IncludeRecyclerLayoutBinding springListView,
            @NonNull TextView teamCountText,
            @NonNull TextView teamSumText) {
        // Fields are assigned only here and are final, so a binding's references never change
        // after bind.
        this.rootView = rootView;
        this.activityText = activityText;
        this.countEarningsTextText = countEarningsTextText;
        this.countGroup = countGroup;
        this.countRadio = countRadio;
        this.countText = countText;
        this.dEarningsText = dEarningsText;
        this.dateRadio = dateRadio;
        this.earningsLogText = earningsLogText;
        this.fastRadio = fastRadio;
        this.fastSumText = fastSumText;
        this.grpeGroup = grpeGroup;
        this.secondRadio = secondRadio;
        this.secondSumText = secondSumText;
        this.springListView = springListView;
        this.teamCountText = teamCountText;
        this.teamSumText = teamSumText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamLiftLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root with no container layout params; the caller places getRoot()
        // into the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamLiftLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params while
        // inflate still returns the root itself. Attaching here instead would make inflate return
        // the parent, and bind would then search and cast the parent. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_team_lift_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout containing these ids, not only one
     * produced by inflate.
     */
    @NonNull
    public static ActivityTeamLiftLogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labeled block lets any failed lookup jump straight past the constructor call to
            // the error path, and setting id first means id then names exactly that view. Example:
            // if fastSumText alone is missing, the nine earlier lookups pass and id is left at
            // R.id.fastSumText.
            id = R.id.activityText;
            TextView activityText = rootView.findViewById(id);
            if (activityText == null) {
                break missingId;
            }

            id = R.id.countEarningsTextText;
            TextView countEarningsTextText = rootView.findViewById(id);
            if (countEarningsTextText == null) {
                break missingId;
            }

            id = R.id.countGroup;
            // A view with this id that is not a RadioGroup throws ClassCastException at this
            // assignment, since findViewById takes its type from the declared variable. Only an
            // absent view reaches the null check.
            RadioGroup countGroup = rootView.findViewById(id);
            if (countGroup == null) {
                break missingId;
            }

            id = R.id.countRadio;
            RadioButton countRadio = rootView.findViewById(id);
            if (countRadio == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.dEarningsText;
            TextView dEarningsText = rootView.findViewById(id);
            if (dEarningsText == null) {
                break missingId;
            }

            id = R.id.dateRadio;
            RadioButton dateRadio = rootView.findViewById(id);
            if (dateRadio == null) {
                break missingId;
            }

            id = R.id.earningsLogText;
            TextView earningsLogText = rootView.findViewById(id);
            if (earningsLogText == null) {
                break missingId;
            }

            id = R.id.fastRadio;
            RadioButton fastRadio = rootView.findViewById(id);
            if (fastRadio == null) {
                break missingId;
            }

            id = R.id.fastSumText;
            TextView fastSumText = rootView.findViewById(id);
            if (fastSumText == null) {
                break missingId;
            }

            id = R.id.grpeGroup;
            RadioGroup grpeGroup = rootView.findViewById(id);
            if (grpeGroup == null) {
                break missingId;
            }

            id = R.id.secondRadio;
            RadioButton secondRadio = rootView.findViewById(id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.secondSumText;
            TextView secondSumText = rootView.findViewById(id);
            if (secondSumText == null) {
                break missingId;
            }

            id = R.id.springListView;
            // springListView is fetched as a plain View and passed to
            // IncludeRecyclerLayoutBinding.bind; the field keeps that nested binding, not the
            // view.
            View springListView = rootView.findViewById(id);
            if (springListView == null) {
                break missingId;
            }
            IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

            id = R.id.teamCountText;
            TextView teamCountText = rootView.findViewById(id);
            if (teamCountText == null) {
                break missingId;
            }

            id = R.id.teamSumText;
            TextView teamSumText = rootView.findViewById(id);
            if (teamSumText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Nine TextViews, four
            // RadioButtons and two RadioGroups are among them, so a swap still compiles.
            return new ActivityTeamLiftLogBinding((LinearLayout) rootView, activityText,
                    countEarningsTextText, countGroup, countRadio, countText, dEarningsText,
                    dateRadio, earningsLogText, fastRadio, fastSumText, grpeGroup, secondRadio,
                    secondSumText, binding_springListView, teamCountText, teamSumText);
        }
        // The resource name, in package:id/entry form, replaces the bare number so the message
        // shows which child was absent, one ending in id/fastSumText for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
