/*
 * A no-argument function over a Context whose construction code picks what it produces. Codes 0
 * and 1 call the sessions component's main-module companion factories, and 2 builds a small
 * clickable logo image for an ad view. Code 3 returns the scaled touch slop, and any other value
 * calls q.a.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.alnelin.common.graphs.GenericGraph;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.jalsalin.fuseappsdk.ads.GamAdView;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ViewFactory implements Function0 {
    public final int switchingField;
    public final Context context;

    public ViewFactory(Context context, int i) {
        this.switchingField = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return FirebaseSessionsComponent.MainModule.Companion.a(this.context);
            case 1:
                return FirebaseSessionsComponent.MainModule.Companion.b(this.context);
            case 2: {
                // Small publisher logo shown in the ad's top start corner.
                int adState = GamAdView.e;
                // A new view is built on each call, so every caller gets its own instance.
                ImageView view = new ImageView(this.context);
                view.setImageResource(com.jalsalin.fuseappsdk.R.drawable.jalsalin_logo_small);
                // Padding is given in pixels, so the 4 is not scaled by screen density.
                view.setBackgroundColor(-2139062144);
                view.setPadding(4, 4, 4, 4);
                // Width and height both use fuse_ad_choices_size, so the logo is square.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        this.context.getResources().getDimensionPixelSize(com.jalsalin.fuseappsdk.R.dimen.fuse_ad_choices_size),
                        this.context.getResources().getDimensionPixelSize(com.jalsalin.fuseappsdk.R.dimen.fuse_ad_choices_size));
                params.gravity = 8388659;
                view.setLayoutParams(params);
                view.setOnClickListener(new ContextClickListener(this.context, 11));
                return view;
            }
            case 3: {
                KProperty[] properties = GenericGraph.delegatedProperties;
                // Returns a boxed Integer: the context's scaled touch slop in pixels, or -1 when
                // context is null.
                return this.context != null ? ViewConfiguration.get(this.context).getScaledTouchSlop() : -1;
            }
            default:
                return com.inmobi.media.q.a(this.context);
        }
    }
}
