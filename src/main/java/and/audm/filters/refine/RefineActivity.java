/*
 * Shows the refine screen, with one row each for the narrator, author and duration filters, and
 * each row carries a title and a count view. onCreate gets a RefineViewModel, builds the rows,
 * attaches click listeners that call back through the static handlers, then loads data and
 * observes refineData; updates reach applyCounts through applyCountsTo. A row click asks the view
 * model to open that filter type. The FilterViewCallback method onFilterCollectionReady then
 * starts FilterActivity with the collection and the type.
 */
package and.audm.filters.refine;

import app.filter2.AuthorClickListener;
import app.filter2.DurationClickListener;
import app.filter2.FilterViewModelFactory;
import app.filter2.NarratorClickListener;
import app.filter2.RefineData;
import app.filter2.RefineDataObserver;
import app.filter2.RefineViewModel;
import app.filters.FilterType;
import app.filters.FilterViewCallback;
import app.filters.LayoutIds;
import app.filters.StringIds;
import app.filters.ViewIds;

import and.audm.filters.external_model.FilterDataCollection;
import and.audm.filters.mvvm.FilterActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class RefineActivity extends DaggerAppCompatActivity implements FilterViewCallback {
    /**
     * Dagger sets this during the super.onCreate call, so it may only be used after that call.
     */
    @Inject FilterViewModelFactory viewModelFactory;

    private RefineViewModel viewModel;

    private View narratorRow;
    private View authorRow;
    private TextView narratorCount;
    private TextView authorCount;

    private View durationRow;
    private TextView durationCount;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider keeps one RefineViewModel per activity scope, so an activity recreated
        // after rotation gets the same instance and the data it already loaded.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(RefineViewModel.class);

        setContentView(LayoutIds.refineLayout);

        narratorRow = (View) findViewById(ViewIds.narratorRow);
        // Every row holds children with the same countId and titleId, so each lookup is made on
        // the row view rather than on the activity.
        narratorCount = narratorRow.findViewById(ViewIds.countId);
        ((TextView) narratorRow.findViewById(ViewIds.titleId)).setText(FilterType.NARRATOR.getTitleResource());
        narratorRow.setOnClickListener(new NarratorClickListener(this));

        authorRow = (View) findViewById(ViewIds.authorRow);
        authorCount = authorRow.findViewById(ViewIds.countId);
        ((TextView) authorRow.findViewById(ViewIds.titleId)).setText(FilterType.AUTHOR.getTitleResource());
        authorRow.setOnClickListener(new AuthorClickListener(this));

        durationRow = (View) findViewById(ViewIds.durationRow);
        durationCount = durationRow.findViewById(ViewIds.countId);
        ((TextView) durationRow.findViewById(ViewIds.titleId)).setText(FilterType.DURATION.getTitleResource());
        durationRow.setOnClickListener(new DurationClickListener(this));
        // The duration row has a further durationCountId child, and it is hidden here.
        durationRow.findViewById(ViewIds.durationCountId).setVisibility(View.GONE);

        // LiveData hands its current value to a newly active observer, so observing after load
        // still shows data that load produced in the meantime.
        viewModel.load();
        viewModel.refineData.observe(this, new RefineDataObserver(this));
    }

    /**
     * The listener classes reach these private handlers through the public static handlers below.
     */
    private void onNarratorClicked(View view) {
        viewModel.openFilter(FilterType.NARRATOR);
    }

    private void onAuthorClicked(View view) {
        viewModel.openFilter(FilterType.AUTHOR);
    }

    private void onDurationClicked(View view) {
        viewModel.openFilter(FilterType.DURATION);
    }

    private void applyCounts(RefineData data) {
        // The text is set even when the count is hidden. For example, narratorsCount 3 with
        // getShowNarrators false keeps the text "3" in place but leaves the view GONE, ready for a
        // later update that shows it.
        narratorCount.setText(getString(StringIds.countFormat,data.getNarratorsCount()));

        if(data.getShowNarrators()) {
            narratorCount.setVisibility(View.VISIBLE);
        } else {
            narratorCount.setVisibility(View.GONE);
        }

        authorCount.setText(getString(StringIds.countFormat,data.getAuthorsCount()));

        if(data.getShowAuthors()) {
            authorCount.setVisibility(View.VISIBLE);
        } else {
            authorCount.setVisibility(View.GONE);
        }
    }


    @Override public void onFilterCollectionReady(FilterType type, FilterDataCollection collection) {
        // FilterActivity must read the same two extra keys. The type travels in its toString form,
        // and the collection travels as an Intent extra, so FilterDataCollection must be
        // Parcelable or Serializable.
        Intent intent = new Intent(getApplicationContext(), FilterActivity.class);
        intent.putExtra("filter_data_key", collection);
        intent.putExtra("filter_type_key", type.toString());

        startActivity(intent);
    }

    /**
     * These static bridges let the observer and listener classes call this activity's private
     * methods.
     */
    public static void applyCountsTo(RefineActivity activity, RefineData changedData) {
        activity.applyCounts(changedData);
    }

    public static void narratorClickHandler(RefineActivity viewActivity, View view) {
        viewActivity.onNarratorClicked(view);
    }

    public static void authorClickHandler(RefineActivity viewActivity, View view) {
        viewActivity.onAuthorClicked(view);
    }

    public static void durationClickHandler(RefineActivity viewActivity, View view) {
        viewActivity.onDurationClicked(view);
    }
}
