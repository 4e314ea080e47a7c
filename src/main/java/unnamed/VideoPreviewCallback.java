/*
 * Forwards a new page index from the weather preview pager to the onPageChanged helper, together
 * with the callbacks, flags and states captured when the instance was built. The MutableState and
 * MutableIntState objects are shared with the composable that created them, so changes the helper
 * makes through them show up there.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPreviewCallback implements Function1 {
    public final Function1 onSelect;
    public final int pageCount;
    public final boolean autoPlay;
    public final Function1 onChange;
    public final MutableState playingState;
    public final MutableState loadingState;
    public final boolean expanded;
    public final Function1 onExpand;
    public final MutableIntState pageState;

    public VideoPreviewCallback(Function1 onSelect, int pageCount, boolean autoPlay, Function1 onChange, MutableState playingState, MutableState loadingState, boolean expanded, Function1 onExpand, MutableIntState pageState) {
        this.onSelect = onSelect;
        this.pageCount = pageCount;
        this.autoPlay = autoPlay;
        this.onChange = onChange;
        this.playingState = playingState;
        this.loadingState = loadingState;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.pageState = pageState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing the Integer means a null page index throws NullPointerException before the
        // helper is called.
        int intValue = (Integer) obj;
        VideoPreviewForWeatherScreenForSubscribeUsersKt.ForecastMapContentInExpandedSheet$lambda$125$onPageChanged(this.onSelect, this.pageCount, this.autoPlay, this.onChange, this.playingState, this.loadingState, this.expanded, this.onExpand, this.pageState, intValue);
        return Unit.INSTANCE;
    }
}
