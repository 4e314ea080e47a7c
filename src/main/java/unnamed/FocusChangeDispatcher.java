/*
 * Focus listener that routes each focus change, with the view and new focus state, to one of two
 * Material static handlers: kind 0 passes an EditText array to DateSelector.f, and any other kind
 * passes a SearchView to SearchView.f.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.search.SearchView;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            default: {
                SearchView.f((SearchView)this.target, view, hasFocus);
                break;
            }
            case 0: {
                DateSelector.f((EditText[])this.target, view, hasFocus);
                break;
            }
        }
    }
}
