/*
 * View-binding type for the widget_wind_5x2 layout: getRoot never returns a view, because every
 * call throws UnsupportedOperationException.
 */
package au.com.alnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetWind5x2Binding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        throw new UnsupportedOperationException("Missing layout resource binding for widget_wind_5x2");
    }
}
