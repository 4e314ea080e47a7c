package org.prebid.mobile.rendering.mraid.methods;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * Only its display-completion listener type is named. */
public class MraidController {
    public interface DisplayCompletionListener {
        void a();
    }
}
