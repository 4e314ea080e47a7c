/*
 * Click listener that forwards a click and its view to one of three static SearchView helpers,
 * chosen by variant: 0, 1, or any other number.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int variant;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int variant) {
        this.variant = variant;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        // Negative or out-of-range variants also get the default helper.
        switch (variant) {
            case 0:
                SearchView.d(searchView, view);
                return;
            case 1:
                SearchView.a(searchView, view);
                return;
            default:
                SearchView.e(searchView, view);
                return;
        }
    }
}
