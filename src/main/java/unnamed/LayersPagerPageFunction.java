/*
 * Renders one page of the layers thumbnail HorizontalPager as a Compose content lambda taking the
 * pager scope, page index, composer and change flags. It logs the page, then takes the item at
 * that index from the captured list. It remembers a PickerTaskFunction click handler, rebuilt only
 * when its inputs change, and draws LayersThumbnailItem. The two MutableStates are read during
 * composition, so a change to either recomposes the page.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.LayersThumbnailData;
import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

public final class LayersPagerPageFunction implements Function4 {
    public final float itemSize;
    public final MutableState visibleState;
    public final int selectedIndex;
    public final List items;
    public final Function1 options;
    public final PreferenceService preferences;
    public final MutableState selectionState;

    public LayersPagerPageFunction(List list, MutableState mutableState, PreferenceService preferenceService, Function1 function1, int i, float f, MutableState visibleState) {
        this.items = list;
        this.selectionState = mutableState;
        this.preferences = preferenceService;
        this.options = function1;
        this.selectedIndex = i;
        this.itemSize = f;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope LayersThumbnailsHorizontalPager = (PagerScope) scopeArg;
        int intValue = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        int i = LayersWidgetThumbnailComposableKt.placeholderIndex;
        Timber.Forest forest = Timber.Forest;
        forest.tag("LayersThumb");
        List list = this.items;
        // The page index is used directly as a list index, so it must be within 0 to
        // items.size()-1 or list.get throws.
        forest.d(GeneralHelpers.concatWithInt(intValue, "ThumbnailComposable: HorizontalPager rendering page=", ", item=", ((LayersThumbnailData) list.get(intValue)).getDisplayName()));
        LayersThumbnailData item = (LayersThumbnailData) list.get(intValue);
        MutableState mutableState = this.selectionState;
        boolean stateChanged = composer.changed(mutableState);
        PreferenceService preferenceService = this.preferences;
        boolean preferencesChanged = stateChanged | composer.changedInstance(preferenceService);
        Function1 function1 = this.options;
        boolean inputsChanged = preferencesChanged | composer.changed(function1) | composer.changedInstance(list);
        // Bits 0x70 of changedFlags describe the page argument. With bits 0x20, 0x20^0x30 is 0x10
        // and the second test is true, so the handler is rebuilt. With bits 0x00, 0x30 is 48 > 32,
        // so composer.changed(intValue) decides. With bits 0x10, the result is 32, not above 32,
        // and 0x10 is not 32, so only the other inputs count.
        boolean changed = ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changed(intValue) || (changedFlags & 0x30) == 32) | inputsChanged;
        Object remembered = composer.rememberedValue();
        // The handler is also built on the first composition, when the slot still holds the empty
        // marker.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new PickerTaskFunction(function1, list, intValue, preferenceService, mutableState);
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        // A single item is always shown as selected; otherwise only the page at selectedIndex is.
        boolean z = list.size() == 1 || intValue == this.selectedIndex;
        LayersWidgetThumbnailComposableKt.LayersThumbnailItem(item, function0, z, (Boolean) this.visibleState.getValue(), (Boolean) mutableState.getValue(), this.itemSize, composer, 0);
        return Unit.INSTANCE;
    }
}
