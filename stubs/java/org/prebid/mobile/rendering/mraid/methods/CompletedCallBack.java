package org.prebid.mobile.rendering.mraid.methods;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by. */
public interface CompletedCallBack {
    void a();
}
