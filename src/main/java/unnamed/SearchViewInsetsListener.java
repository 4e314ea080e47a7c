/*
 * Adapts a SearchView to two window-insets listener interfaces. Each callback is forwarded to a
 * static SearchView method together with the held view, and whatever insets that method returns
 * are passed back.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.c(this.searchView, view, windowInsetsCompat);
    }

    /**
     * The Material variant also receives the view's RelativePadding, which is handed to b
     * untouched.
     */
    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.b(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
