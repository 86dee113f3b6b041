/*
 * Holds the views of the activity_team_layout tree, whose root is a RelativeLayout with sixteen
 * children. They are eight TextViews, four RadioButtons, a RadioGroup, an inner RelativeLayout and
 * two included layouts kept as nested bindings. Both inflate overloads funnel into bind, which
 * resolves each id under the root in alphabetical order, binds each include as soon as its view is
 * found, and passes the results to the private constructor. Fields are final and set only there,
 * so every reference stays fixed once bind returns. Any null lookup ends in an exception, so no
 * partial object is returned.
 */
package cpt.com.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cpt.com.shop.R;

/**
 * Generated ViewBinding class for activity_team_layout.xml.
 * This class holds direct references to views in the activity's layout.
 */
public final class ActivityTeamLayoutBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot; dataLinear is a separate
     * RelativeLayout found inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton allRadio;

    @NonNull
    public final RelativeLayout dataLinear;

    @NonNull
    public final TextView headText;

    @NonNull
    public final HedadViewLayoutBinding headView;

    @NonNull
    public final TextView moneText;

    @NonNull
    public final TextView myMoneyText;

    @NonNull
    public final IncludeRecyclerLayoutBinding springListView;

    @NonNull
    public final TextView succeedSumText;

    @NonNull
    public final RadioGroup tabhosts;

    @NonNull
    public final RadioButton teamFeillRadio;

    @NonNull
    public final RadioButton teamLodeRadio;

    @NonNull
    public final TextView teamMoneyText;

    @NonNull
    public final RadioButton teamSucceedRadio;

    @NonNull
    public final TextView teamSumText;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView timesText;

    private ActivityTeamLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RadioButton allRadio,
            @NonNull RelativeLayout dataLinear,
            @NonNull TextView headText,
            @NonNull HedadViewLayoutBinding headView,
            @NonNull TextView moneText,
            @NonNull TextView myMoneyText,
            @NonNull IncludeRecyclerLayoutBinding springListView,
            @NonNull TextView succeedSumText,
            @NonNull RadioGroup tabhosts,
            @NonNull RadioButton teamFeillRadio,
            @NonNull RadioButton teamLodeRadio,
            @NonNull TextView teamMoneyText,
            @NonNull RadioButton teamSucceedRadio,
            @NonNull TextView teamSumText,
            @NonNull TextView text,
            @NonNull TextView timesText) {
        this.rootView = rootView;
        this.allRadio = allRadio;
        this.dataLinear = dataLinear;
        this.headText = headText;
        this.headView = headView;
        this.moneText = moneText;
        this.myMoneyText = myMoneyText;
        this.springListView = springListView;
        this.succeedSumText = succeedSumText;
        this.tabhosts = tabhosts;
        this.teamFeillRadio = teamFeillRadio;
        this.teamLodeRadio = teamLodeRadio;
        this.teamMoneyText = teamMoneyText;
        this.teamSucceedRadio = teamSucceedRadio;
        this.teamSumText = teamSumText;
        this.text = text;
        this.timesText = timesText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached and without container layout params; the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's RelativeLayout rather than
        // the parent, and that is what bind searches and casts. The parent still supplies layout
        // params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_team_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every step writes id before calling findViewById, so a break leaves id on the view
            // that failed. Example: with tabhosts absent, the eight lookups from allRadio through
            // succeedSumText succeed and both nested bindings get built. The block then exits with
            // id equal to R.id.tabhosts.
            id = R.id.allRadio;
            RadioButton allRadio = rootView.findViewById(id);
            if (allRadio == null) {
                break missingId;
            }

            id = R.id.dataLinear;
            // The inferred type of findViewById is checked at this assignment. A view with this id
            // that is not a RelativeLayout raises ClassCastException rather than reaching the null
            // check.
            RelativeLayout dataLinear = rootView.findViewById(id);
            if (dataLinear == null) {
                break missingId;
            }

            id = R.id.headText;
            TextView headText = rootView.findViewById(id);
            if (headText == null) {
                break missingId;
            }

            id = R.id.headView;
            // Included layouts are fetched as plain View and handed to
            // HedadViewLayoutBinding.bind, whose result is what the headView field holds.
            View headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }
            HedadViewLayoutBinding binding_headView = HedadViewLayoutBinding.bind(headView);

            id = R.id.moneText;
            TextView moneText = rootView.findViewById(id);
            if (moneText == null) {
                break missingId;
            }

            id = R.id.myMoneyText;
            TextView myMoneyText = rootView.findViewById(id);
            if (myMoneyText == null) {
                break missingId;
            }

            id = R.id.springListView;
            View springListView = rootView.findViewById(id);
            if (springListView == null) {
                break missingId;
            }
            IncludeRecyclerLayoutBinding binding_springListView = IncludeRecyclerLayoutBinding.bind(springListView);

            id = R.id.succeedSumText;
            TextView succeedSumText = rootView.findViewById(id);
            if (succeedSumText == null) {
                break missingId;
            }

            id = R.id.tabhosts;
            RadioGroup tabhosts = rootView.findViewById(id);
            if (tabhosts == null) {
                break missingId;
            }

            id = R.id.teamFeillRadio;
            RadioButton teamFeillRadio = rootView.findViewById(id);
            if (teamFeillRadio == null) {
                break missingId;
            }

            id = R.id.teamLodeRadio;
            RadioButton teamLodeRadio = rootView.findViewById(id);
            if (teamLodeRadio == null) {
                break missingId;
            }

            id = R.id.teamMoneyText;
            TextView teamMoneyText = rootView.findViewById(id);
            if (teamMoneyText == null) {
                break missingId;
            }

            id = R.id.teamSucceedRadio;
            RadioButton teamSucceedRadio = rootView.findViewById(id);
            if (teamSucceedRadio == null) {
                break missingId;
            }

            id = R.id.teamSumText;
            TextView teamSumText = rootView.findViewById(id);
            if (teamSumText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.timesText;
            TextView timesText = rootView.findViewById(id);
            if (timesText == null) {
                break missingId;
            }

            // Arguments go in constructor order. Eight TextViews and four RadioButtons are among
            // them, so swapping two of the same type still compiles but wires the wrong view to a
            // field.
            return new ActivityTeamLayoutBinding((RelativeLayout) rootView, allRadio, dataLinear,
                    headText, binding_headView, moneText, myMoneyText, binding_springListView,
                    succeedSumText, tabhosts, teamFeillRadio, teamLodeRadio, teamMoneyText,
                    teamSucceedRadio, teamSumText, text, timesText);
        }
        // Resolving the id at failure time gives a name in package:id/entry form, one ending in
        // id/tabhosts for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
