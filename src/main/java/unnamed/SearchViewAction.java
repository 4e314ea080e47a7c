/*
 * Captures one SearchView and a mode so that a single view operation can run later as a Runnable.
 * Mode 2 calls show(), and modes 0, 1 and 3 pass the view to the static methods g, k and h. Any
 * other mode calls requestFocusAndShowKeyboardIfNeeded().
 */
package unnamed;

import com.google.android.material.search.SearchView;

/**
 * Executes a method on SearchView when running a runnable. i.e. deferred execution.
 */
public final class SearchViewAction implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewAction(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SearchView.g(searchView);
                return;
            case 1:
                SearchView.k(searchView);
                return;
            case 2:
                searchView.show();
                return;
            case 3:
                SearchView.h(searchView);
                return;
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
