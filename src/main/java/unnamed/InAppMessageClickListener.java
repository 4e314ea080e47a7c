/*
 * Click listener with no state that forwards the clicked view to a static helper on the Braze
 * DefaultInAppMessageViewWrapper.
 */
package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppMessageClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DefaultInAppMessageViewWrapper.v(view);
    }
}
