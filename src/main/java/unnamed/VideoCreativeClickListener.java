/*
 * A click listener that calls a() on the stored VideoCreativeView. Both switch branches do the
 * same thing, so the case index does not change the behaviour.
 */
package unnamed;

import android.view.View;

import org.prebid.mobile.rendering.video.VideoCreativeView;

public final class VideoCreativeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final VideoCreativeView view;

    public VideoCreativeClickListener(VideoCreativeView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View passed to onClick is ignored; only the stored view is acted on.
        int i = this.caseIndex;
        VideoCreativeView videoCreativeView = this.view;
        switch (i) {
            case 0:
                int unused = VideoCreativeView.k;
                videoCreativeView.a();
                return;
            default:
                int unused2 = VideoCreativeView.k;
                videoCreativeView.a();
                return;
        }
    }
}
