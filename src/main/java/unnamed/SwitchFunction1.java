/*
 * Routes one-argument callbacks by an integer kind given at construction, with each kind casting
 * the single captured object and the argument to its own types. Many kinds forward to one method
 * of the captured object and return its result or Unit. Others hold their logic inline: a
 * staggered-grid drag step that carries fractional leftover scroll between calls, mapping a
 * country name to stored preferences, building a closest-location message, toggling a progress bar
 * from view states, and closing out a rain alert worker. The kind field never changes, so an
 * instance runs the same branch on every call.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;
import android.os.BaseBundle;
import android.view.Window;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.window.embedding.OverlayControllerImpl;

import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.LayersThumbnailData;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.services.LocationService;
import au.com.alnelin.common.utils.ExtensionsKt;
import au.com.alnelin.databinding.ActivityRainAlertAdvancedSettingBinding;
import au.com.alnelin.features.camera.MediaPlayerComposeKt$MediaPlayerCompose$lambda$64$0$$inlined$onDispose$1;
import au.com.alnelin.features.layers.LayersActivity;
import au.com.alnelin.features.layers.LayersThumbnailFragment;
import au.com.alnelin.features.moon.MoonFragment;
import au.com.alnelin.features.moon.MoonFragmentMobile;
import au.com.alnelin.features.moon.tablet.MoonFragmentTablet;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity;
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase;
import au.com.alnelin.misc.Trigger;
import au.com.alnelin.uilibrary.ViewStates;

import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MapApplier;
import com.inmobi.media.I2;
import com.inmobi.media.La;
import com.inmobi.media.Q5;
import com.jalsalin.fuseappsdk.MotionDetector;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.MatcherMatchResult$groups$1;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import org.json.JSONObject;

import timber.log.Timber;

public final class SwitchFunction1 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a captured object that does not match its kind
     * fails with ClassCastException when invoke runs.
     */
    public final Object captured;

    public SwitchFunction1(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override public final Object invoke(Object arg) {
        final int kind = this.kind;
        final Object captured = this.captured;
        final Unit U = Unit.INSTANCE;
        switch (kind) {
            case 0:
                final I2 adDataModel = (I2) arg;
                return La.a((La) captured, adDataModel);
            case 1:
                // Logs the failure under the LayersActivity tag, then hands LayersActionRunnable
                // kind 8 to runOnUiThread. That call runs it at once when already on the UI thread
                // and posts it otherwise.
                Throwable throwable = (Throwable) arg;
                final LayersActivity activity = (LayersActivity) captured;
                Timber.Forest forest = Timber.Forest;
                forest.tag("LayersActivity");
                forest.e(throwable, "setMapLocations failed");
                activity.runOnUiThread(new LayersActionRunnable(activity, 8));
                return U;
            case 2:
                LayersThumbnailData data = (LayersThumbnailData) arg;
                final LayersThumbnailFragment fragment = (LayersThumbnailFragment) captured;
                LinkedHashMap linkedHashMap = LayersThumbnailFragment.callbacks;
                // data.getClass() throws NullPointerException on null data before the lookup. If
                // no callback is registered under this fragment's layers tag in the static map,
                // the layers config is dropped.
                data.getClass();
                String layersTag = fragment.getLayersTag();
                Function1 function1 = (Function1) LayersThumbnailFragment.callbacks.get(layersTag);
                if (function1 != null) {
                    function1.invoke(data.getLayersConfig());
                }
                return U;
            case 3:
                Integer index = (Integer) arg;
                return ((LazyGridSpanLayoutProvider) captured).c(index);
            case 4:
                Integer index2 = (Integer) arg;
                return LazyListMeasuredItemProvider.d((LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1) captured, index2);
            case 5:
                Object value = arg;
                final SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) captured;
                // With no registry, every value counts as savable and true is returned.
                return saveableStateRegistry != null ? saveableStateRegistry.a(value) : true;
            case 6: {
                // The argument is negated into delta and applied to the pending scroll m. The
                // consumed part is negated again on return, so the caller and the grid use
                // opposite sign conventions.
                final LazyStaggeredGridState gridState = (LazyStaggeredGridState) captured;
                float delta = -(Float) arg;
                float consumed = 0.0f;
                // Scroll is attempted only if d() permits a negative delta and b() permits a
                // positive one. Otherwise consumed stays 0 and nothing is applied.
                if ((!(delta < 0.0f) || gridState.d()) && (!(delta > 0.0f) || gridState.b())) {
                    // m is expected to start within 0.5 of zero. A larger leftover is reported
                    // through InlineClassHelperKt.c before the new delta is added.
                    if (!(Math.abs(gridState.m) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll");
                    }
                    // If |m| is still 0.5 or less after adding delta, it stays in m for the next
                    // call and no shift is attempted.
                    if (Math.abs(gridState.m += delta) > 0.5f) {
                        final float pendingScroll = gridState.m;
                        // n is the whole-number shift taken from m through MathKt.b. It is used
                        // for every shift below, and the fraction not covered by the result stays
                        // in m.
                        final int n = MathKt.b(pendingScroll);
                        SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) gridState.d;
                        // Tries to shift the current measure result by n without a full remeasure.
                        // A null result means the shift could not be applied.
                        LazyStaggeredGridMeasureResult lazyStaggeredGridMeasureResult = ((LazyStaggeredGridMeasureResult) snapshotMutableStateImpl.getValue()).a(n, !gridState.a);
                        if (lazyStaggeredGridMeasureResult != null) {
                            LazyStaggeredGridMeasureResult approachResult = gridState.b;
                            // When a result b is also held, it must shift by the same n. If it
                            // cannot, the main shift is abandoned too, and the remeasure path
                            // below is taken.
                            if (approachResult != null) {
                                LazyStaggeredGridMeasureResult shiftedApproachResult = approachResult.a(n, true);
                                if (shiftedApproachResult != null) {
                                    gridState.b = shiftedApproachResult;
                                } else {
                                    lazyStaggeredGridMeasureResult = null;
                                }
                            }
                        }
                        if (lazyStaggeredGridMeasureResult != null) {
                            final boolean a = gridState.a;
                            final int[] b = lazyStaggeredGridMeasureResult.b;
                            final int[] a2 = lazyStaggeredGridMeasureResult.a;
                            final LazyStaggeredGridScrollPosition c = gridState.c;
                            final LazyLayoutScrollDeltaBetweenPasses s = gridState.s;
                            if (!a && a) {
                                gridState.b = lazyStaggeredGridMeasureResult;
                                final Snapshot a3 = Snapshot.Companion.a();
                                Function1 function2 = null;
                                if (a3 != null) {
                                    function2 = a3.e();
                                }
                                final Snapshot b2 = Snapshot.Companion.b(a3);
                                try {
                                    if (s.a() && Arrays.equals(a2, c.b) && Arrays.equals(b, c.d)) {
                                        s.b();
                                    }
                                } finally {
                                    Snapshot.Companion.e(a3, b2, function2);
                                }
                            } else {
                                if (a) {
                                    gridState.a = true;
                                }
                                // Takes the amount the shifted result consumed out of m and leaves
                                // any remainder for the final check.
                                gridState.m -= lazyStaggeredGridMeasureResult.c;
                                snapshotMutableStateImpl.setValue(lazyStaggeredGridMeasureResult);
                                c.d = b;
                                // Recomputes an index from the position's b array and the new
                                // offsets and writes it into e.
                                final int n2 = LazyStaggeredGridScrollPosition.b(c.b, b);
                                ((SnapshotMutableIntStateImpl) c.e).d(n2);
                                // g becomes true when the first entry of a is not 0 or the first
                                // offset is positive.
                                gridState.g.setValue(a2[0] != 0 || b[0] > 0);
                                gridState.f.setValue(lazyStaggeredGridMeasureResult.f);
                                if (a) {
                                    s.c(lazyStaggeredGridMeasureResult.e, lazyStaggeredGridMeasureResult.k, lazyStaggeredGridMeasureResult.t);
                                }
                            }
                            ObservableScopeInvalidator.b(gridState.q);
                            // Reports the amount actually applied, pendingScroll minus what
                            // remains in m, together with the result that was used.
                            gridState.f(pendingScroll - gridState.m, lazyStaggeredGridMeasureResult);
                        }
                        else {
                            // When no shift was possible, h.f() is requested and the current
                            // result is reported with pendingScroll - m. m is unchanged on this
                            // path, so the reported amount is 0.
                            final Remeasurement h = gridState.h;
                            if (h != null) {
                                h.f();
                            }
                            gridState.f(pendingScroll - gridState.m, (LazyStaggeredGridMeasureResult) snapshotMutableStateImpl.getValue());
                        }
                    }
                    // Any leftover beyond 0.5 counts as unconsumed: it is subtracted from delta
                    // and m is cleared. Example: delta 10 with 2.5 left in m gives consumed 7.5,
                    // which is returned as -7.5.
                    if (!(Math.abs(gridState.m) <= 0.5f)) {
                        delta -= gridState.m;
                        gridState.m = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 7:
                final Location location = (Location) arg;
                ((LocationService) captured).updateLocation(location);
                return U;
            case 8:
                final Marker marker = (Marker) arg;
                return MapApplier.e((MapApplier) captured, marker);
            case 9:
                final DrawScope drawScope = (DrawScope) arg;
                ((LayoutNodeDrawScope) captured).n2();
                return U;
            case 10:
                Integer groupIndex = (Integer) arg;
                return ((MatcherMatchResult$groups$1) captured).b(groupIndex);
            case 11:
                // getClass() rejects a null scope. Flag 128 is added only when both the activity
                // and its window are present. A dispose handle built from the same activity, which
                // may be null, is returned on every path.
                final DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                final Activity hostActivity = (Activity) captured;
                effectScope.getClass();
                if (hostActivity != null) {
                    final Window window = hostActivity.getWindow();
                    if (window != null) {
                        window.addFlags(128);
                    }
                }
                return new MediaPlayerComposeKt$MediaPlayerCompose$lambda$64$0$$inlined$onDispose$1(hostActivity);
            case 12:
                final Trigger trigger = (Trigger) arg;
                final MoonFragment mobileFragment = (MoonFragmentMobile) captured;
                // Both moon variants refresh their presenter on every trigger. getClass() makes a
                // null trigger throw NullPointerException first.
                trigger.getClass();
                mobileFragment.getPresenter().refresh();
                return U;
            case 13:
                final Trigger trigger2 = (Trigger) arg;
                final MoonFragment tabletFragment = (MoonFragmentTablet) captured;
                trigger2.getClass();
                tabletFragment.getPresenter().refresh();
                return U;
            case 14:
                final MotionDetector.Listener listener = (MotionDetector.Listener) arg;
                final MotionDetector motionDetector = (MotionDetector) captured;
                listener.getClass();
                // Gives a newly passed listener the detector's current f value at once.
                listener.a(motionDetector.f);
                return U;
            case 15:
                return MutableMultiplePermissionsStateKt.a((MutablePermissionState) captured, (Boolean) arg);
            case 16:
                String str = (String) arg;
                final NewUserWelcomeFlowActivity welcomeActivity = (NewUserWelcomeFlowActivity) captured;
                // getClass() rejects a null country name before the view model is read.
                str.getClass();
                NewUserWelcomeFlowViewModel viewModel = welcomeActivity.getViewModel();
                PreferenceService preferenceService = viewModel.preferenceService;
                int intValue = 0;
                // Maps the country name to a stored index: 2 for United States, 1 for United
                // Kingdom, and 0 for Australia and for any other name, because intValue starts at
                // 0. The equals check inside each hash case keeps a different string with the same
                // hash from matching.
                switch (str.hashCode()) {
                    case -2032517217:
                        if (str.equals("United States")) {
                            intValue = 2;
                        }
                        break;
                    case -1691889586:
                        if (str.equals("United Kingdom")) {
                            intValue = 1;
                        }
                        break;
                    case -1357076128:
                        if (str.equals("Australia")) {
                            intValue = 0;
                        }
                        break;
                }
                // The index is stored under selectedCountry and also applied through DataFacade,
                // and firstTimeCountrySelected is set to false.
                preferenceService.putInt(intValue, "selectedCountry");
                DataFacade.Companion.setCountry(intValue);
                preferenceService.putBoolean("firstTimeCountrySelected", false);
                // FirstTimeThrough defaults to true when it is unset, so measurement preferences
                // are reset unless the flag was stored as false.
                boolean c = preferenceService.getBoolean("FirstTimeThrough", true);
                if (c) {
                    viewModel.getDatabaseRepository().resetMeasurementPreferences();
                }
                // advanceUiState runs last, after every preference write and any reset.
                viewModel.advanceUiState();
                return U;
            case 17:
                final au.com.alnelin.common.model.Location selected = (au.com.alnelin.common.model.Location) arg;
                final NoTidesOrSwellFragment noTidesFragment = (NoTidesOrSwellFragment) captured;
                selected.getClass();
                com.alnelin.api.models.Location current = noTidesFragment.getLocationProvider().currentLocation;
                // Nothing happens unless the provider has a current location and the fragment has
                // arguments. The resource id comes from dialogMessageResId and is formatted with
                // the current name and the selected name.
                if (current != null) {
                    BaseBundle arguments = noTidesFragment.getArguments();
                    if (arguments != null) {
                        String text = noTidesFragment.getString(arguments.getInt("dialogMessageResId"), current.getName(), selected.getName());
                        text.getClass();
                        // The callback receives Location.clone of the current location, the
                        // selected location and the formatted text. If no callback is set, the
                        // text is discarded.
                        final au.com.alnelin.common.model.Location clone = au.com.alnelin.common.model.Location.clone(noTidesFragment.getLocationProvider().currentLocation);
                        final NoTidesOrSwellFragment.INoTidesOrSwell callback = (NoTidesOrSwellFragment.INoTidesOrSwell) noTidesFragment.callback;
                        if (callback != null) {
                            clone.getClass();
                            callback.onClosestLocations(clone, selected, text);
                        }
                    }
                }
                return U;
            case 18:
                final ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) arg;
                return ObjectSerializer.b((ObjectSerializer) captured, classSerialDescriptorBuilder);
            case 19:
                List list = (List) arg;
                OverlayControllerImpl.a((OverlayControllerImpl) captured, list);
                return U;
            case 20:
                InspectorInfo inspectorInfo = (InspectorInfo) arg;
                inspectorInfo.getClass();
                throw null;
            case 21:
                final int intValue2 = (Integer) arg;
                return PluginGeneratedSerialDescriptorKt.a((SerialDescriptor) captured, intValue2);
            case 22:
                final ClassSerialDescriptorBuilder classSerialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) arg;
                return PolymorphicSerializer.b((PolymorphicSerializer) captured, classSerialDescriptorBuilder2);
            case 23:
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                final PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
                throw null;
            case 24:
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                final FloatProducer total = (FloatProducer) captured;
                // A value of 0 or below leaves the receiver's semantics untouched. Otherwise the
                // producer is invoked a second time, and that value goes into the
                // ProgressBarRangeInfo paired with RangesKt.g(0, 1).
                if (total.invoke() > 0.0f) {
                    SemanticsPropertiesKt.l(receiver, new ProgressBarRangeInfo(total.invoke(), RangesKt.g(0.0f, 1.0f)));
                }
                return U;
            case 25:
                JSONObject json = (JSONObject) arg;
                return Q5.a((Q5) captured, json);
            case 26:
                Throwable error = (Throwable) arg;
                ((RadarUpdateCallback) captured).invoke(null);
                return U;
            case 27:
                ViewStates data2 = (ViewStates) arg;
                final RainAlertAdvancedSettingActivity settingActivity = (RainAlertAdvancedSettingActivity) captured;
                // Failed and Success set the progress bar visibility to 8, and Loading sets it to
                // 0. Failed also passes null to settingsState.l.
                if ((data2 instanceof ViewStates.Failed)) {
                    ActivityRainAlertAdvancedSettingBinding binding = settingActivity.binding;
                    // getClass() makes a null binding throw NullPointerException before the
                    // progress bar is touched.
                    binding.getClass();
                    binding.progressBar.setVisibility(8);
                    settingActivity.getViewModel().settingsState.l(null);
                } else if ((data2 instanceof ViewStates.Loading)) {
                    ActivityRainAlertAdvancedSettingBinding binding2 = settingActivity.binding;
                    binding2.getClass();
                    binding2.progressBar.setVisibility(0);
                } else if ((data2 instanceof ViewStates.Success)) {
                    ActivityRainAlertAdvancedSettingBinding binding3 = settingActivity.binding;
                    binding3.getClass();
                    binding3.progressBar.setVisibility(8);
                } else {
                    int orientationFlag = RainAlertAdvancedSettingActivity.INITIAL_ORIENTATION_FLAG;
                }
                return U;
            case 28:
                au.com.alnelin.common.model.Location alertLocation = (au.com.alnelin.common.model.Location) arg;
                final RainAlertNotificationUseCase rainAlertNotificationUseCase = (RainAlertNotificationUseCase) captured;
                alertLocation.getClass();
                // The location is stored on the use case before getContactsUseCase.execute() runs,
                // and that call's result is returned to the caller.
                rainAlertNotificationUseCase.location = alertLocation;
                return rainAlertNotificationUseCase.getContactsUseCase.execute();
            default:
                // Reached by every kind outside 0 to 28. Whatever anErrorOccurred holds,
                // action_update_recent_notifications is broadcast on the worker's context and then
                // disposeBag is disposed.
                final Boolean anErrorOccurred = (Boolean) arg;
                final RainAlertNotificationWorker rainAlertNotificationWorker = (RainAlertNotificationWorker) captured;
                ExtensionsKt.sendBroadcast(rainAlertNotificationWorker.context, "action_update_recent_notifications");
                rainAlertNotificationWorker.disposeBag.dispose();
                return U;
        }
    }

    public SwitchFunction1(float a, float b, Shape shape) {
        this.kind = 23;
        this.captured = shape;
    }
}
