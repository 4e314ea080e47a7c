/*
 * A restartable composable lambda. Each instance captures two objects and an int, and invoke
 * re-calls one of many composables, chosen by kind, with the Composer handed in at recomposition.
 * For most kinds the int is the original call's changed mask, re-entered as
 * updateChangedFlags(index | 1) so the replayed call carries bit 0. For some kinds the int is
 * instead a positional argument and the mask is a constant. The incoming Integer mask is ignored
 * except in kind 9 and in kinds 10 to 12, which pass it on. Constructors fix kind 21 or 9 or take
 * any kind, and the captured objects must have the types that branch casts to.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.material3.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import au.com.alnelin.features.camera.CameraListScreenComposableKt;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.PlayerControlsComposeKt;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.favourites.FavoritesScreenKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.favourites.FavouritesInfo;
import au.com.alnelin.features.favourites.SegmentControlKt;
import au.com.alnelin.features.settings.accounts.AccountScreenKt;
import au.com.alnelin.features.settings.measurement.MeasurementComposablesKt;
import au.com.alnelin.features.settings.measurement.model.MeasurementItems;
import au.com.alnelin.features.settings.settings.SettingsScreenKt;
import au.com.alnelin.features.warning.compose.models.StateWarningModel;
import au.com.alnelin.features.warning.compose.view.NationWarningsScreenKt;
import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import com.google.maps.android.compose.MapClickListenersKt;
import com.google.maps.android.compose.MapEffectKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda3 implements Function2 {

    /**
     * Values 0 to 21 have their own branches, and any other value falls to the default, which
     * treats first as a Transition.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    /**
     * Usually the changed mask of the original call. Kinds 2, 9, 17 and 19 forward it as a
     * positional argument instead: an item index or SegmentControl's extra int. Kinds 10 to 12
     * hand it unchanged to the map helpers.
     */
    public final int index;

    /**
     * Fixed to kind 21: snackbar data, its modifier, and n as the changed mask.
     */
    public ComposeContentLambda3(SnackbarData snackbarData, Modifier modifier, int n) {
        kind = 21;
        ComposableLambdaImpl it = ComposableSingletons$SnackbarHostKt.a;
        first = snackbarData;
        second = modifier;
        index = n;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                String str = (String) first;
                String str2 = (String) second;

                // The recomposer's Integer is unboxed, or null-checked in other branches, but the
                // captured index supplies the mask instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: a captured mask of 6 becomes 6 | 1 = 7 before updateChangedFlags, so
                // bit 0 is always set on the replay.
                AccountScreenKt.AccountHeader(str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                AnnotatedString annotatedString = (AnnotatedString) first;
                List list = (List) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AnnotatedStringResolveInlineContentKt.a(annotatedString, list, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                CameraUiModel cameraUiModel = (CameraUiModel) first;
                Function1 function1 = (Function1) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here index is the item's position argument, so the mask is the constant
                // updateChangedFlags(1).
                CameraListScreenComposableKt.CameraListItem(cameraUiModel, index, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Function1 function12 = (Function1) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CanvasKt.a(modifier, function12, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other branches, bit 0 is ORed in after updateChangedFlags rather than
                // before. second is passed as the lambda's own argument.
                composableLambdaImpl.c(second, composer, RecomposeScopeImplKt.updateChangedFlags(index) | 1);
                return Unit.INSTANCE;
            }
            case 5: {
                ProvidedValue providedValue = (ProvidedValue) first;
                Function2 function1 = (Function2) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CompositionLocalKt.a(providedValue, function1, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ProvidedValue[] providedValueArr = (ProvidedValue[]) first;
                Function2 function2 = (Function2) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CompositionLocalKt.b(providedValueArr, function2, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                DatePickerColors datePickerColors = (DatePickerColors) first;
                CalendarModel calendarModel = (CalendarModel) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DatePickerKt.l(datePickerColors, calendarModel, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                FavouritesInfo favouritesInfo = (FavouritesInfo) first;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FavoritesScreenKt.FavoritesContent(favouritesInfo, favoritesViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                Object obj = second;

                Composer composer = (Composer) p1;
                int i2 = (Integer) p2;
                // Kind 9 uses the incoming mask. When its low two bits equal 2, shouldExecute may
                // return false, and the group is then skipped instead of re-emitting the item.
                if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    lazyLayoutItemProvider.g(index, obj, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 function02 = (Function0) first;
                Function0 function03 = (Function0) second;
                // Kinds 10 to 12 pass the raw Composer and Integer along with index and return
                // whatever the map helper returns, so their mask handling happens inside that
                // helper.
                return MapClickListenersKt.c(function02, function03, index, (Composer) p1, (Integer) p2);
            }
            case 11:
                return MapEffectKt.a((Object[]) first, (Function3) second, index, (Composer) p1, (Integer) p2);
            case 12:
                return MapEffectKt.b(first, (Function3) second, index, (Composer) p1, (Integer) p2);
            case 13: {
                List list2 = (List) first;
                Modifier modifier2 = (Modifier) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MeasurementComposablesKt.MeasurementList(list2, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                MeasurementItems measurementItems = (MeasurementItems) first;
                Function0 function04 = (Function0) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MeasurementComposablesKt.MeasurementDialog(measurementItems, function04, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier3 = (Modifier) first;
                SnackbarHostState snackbarHostState = (SnackbarHostState) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MediaUploadScreenKt.FirstScreen(modifier3, snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                StateWarningModel stateWarningModel = (StateWarningModel) first;
                Function3 function3 = (Function3) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                NationWarningsScreenKt.StateWarningItem(stateWarningModel, function3, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) first;
                Object obj2 = second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // As in kind 2, index is forwarded as the item position and the mask is the
                // constant updateChangedFlags(1).
                pagerLazyLayoutItemProvider.g(index, obj2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                CameraUiModel cameraUiModel2 = (CameraUiModel) first;
                CameraViewModel cameraViewModel = (CameraViewModel) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PlayerControlsComposeKt.PlayerControls(cameraUiModel2, cameraViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                List list3 = (List) first;
                Function1 function13 = (Function1) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // index goes in the slot before the mask, and the mask is the constant
                // updateChangedFlags(391) rather than a captured value.
                SegmentControlKt.SegmentControl(list3, function13, composer, index, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier4 = (Modifier) first;
                Function0 function05 = (Function0) second;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SettingsScreenKt.FooterItem(modifier4, function05, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                SnackbarData snackbarData = (SnackbarData) first;
                Modifier modifier5 = (Modifier) second;

                ComposableLambdaImpl it = ComposableSingletons$SnackbarHostKt.a;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SnackbarHostKt.a(snackbarData, modifier5, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            // Any kind without its own case, including values above 21, lands here and requires
            // first to be a Transition.
            default: {
                Transition transition = (Transition) first;
                Object obj3 = second;

                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                transition.a(obj3, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * Fixed to kind 9: i is the position passed to the provider's g, and obj is forwarded as g's
     * second argument.
     */
    public ComposeContentLambda3(int i, LazyLayoutItemProvider lazyLayoutItemProvider, Object obj) {
        kind = 9;
        this.first = lazyLayoutItemProvider;
        this.index = i;
        this.second = obj;
    }
    /**
     * General form: kindOverride selects the branch and the leading int becomes index. The caller
     * must pass objects of the types that branch casts to.
     */
    public ComposeContentLambda3(int i, int i2, int kindOverride, Object obj, Object obj2) {
        this.kind = kindOverride;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    /**
     * Same fields as the five-argument form, with the objects listed first and the int that
     * becomes index after them.
     */
    public ComposeContentLambda3(Object obj, Object obj2, int i, int kindOverride) {
        this.kind = kindOverride;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }


}
