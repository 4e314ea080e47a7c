package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Consumes nothing. Returning the payload unchanged leaves all of the content to the caller's
 * default handling.
 */
public final class ContentInfoBehavior implements OnReceiveContentViewBehavior {

    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        // touches ViewCompat so its statics are initialized; the payload is passed through unchanged
        WeakHashMap ignored = ViewCompat.a;
        return payload;
    }
}
