package org.prebid.mobile.rendering.models.internal;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * b is the value the ad's MRAID call carried (for playVideo, the video URL). */
public class MraidEvent {
    public String b;
}
