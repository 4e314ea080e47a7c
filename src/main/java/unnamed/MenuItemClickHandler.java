/*
 * Routes a menu item click to one of two handlers chosen by kind. Kind 0 passes the stored View,
 * the stored MenuItem and the clicked item to OverflowLinearLayout.a and returns its answer. Any
 * other kind passes the stored Context and TextClassification to TextClassificationHelperApi28.a
 * and always returns true, telling Android the click was consumed.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener
{
    public final int kind;
    public final Object first;
    public final Object second;
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final int kind = this.kind;
        final boolean b = true;
        switch (kind) {
            default: {
                TextClassificationHelperApi28.a((Context)this.first, (TextClassification)this.second);
                return b;
            }
            case 0: {
                return OverflowLinearLayout.a((View)this.first, (MenuItem)this.second, menuItem);
            }
        }
    }
    
    public MenuItemClickHandler(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
