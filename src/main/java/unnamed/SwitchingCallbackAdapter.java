/*
 * A single adapter that implements callback interfaces from RxJava, ExoPlayer and media3, Google
 * Maps, Material, Firebase and Prebid; each method casts the captured target to the one type it
 * needs and delegates to it. Only accept, apply(Object) and onProgress read kind; every other
 * method ignores it, so the creator must pair the interface being used with a matching target. A
 * wrong pairing fails with ClassCastException at the cast inside the callback, not at
 * construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.BaseBundle;

import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.navigationevent.OnBackCompletedFallback;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.customweatheralert.ui.widgets.slider.OneThumbSliderView;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;

import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.LabelFormatter;
import com.google.common.base.Preconditions;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.prebid.mobile.api.rendering.PrebidDisplayView;
import org.prebid.mobile.rendering.utils.broadcast.local.EventForwardingLocalBroadcastReceiver;

public final class SwitchingCallbackAdapter
        implements Consumer,
        Function,
        BiFunction,
        CorePixelDp,
        CanvasCompat.CanvasOperation,
        GoogleMap.OnInfoWindowClickListener,
        OnBackCompletedFallback,
        LabelFormatter,
        EventForwardingLocalBroadcastReceiver.EventForwardingBroadcastListener,
        FlowableOnSubscribe,
        ProgramaticContextualTriggers.Listener,
        CacheWriter.ProgressListener,
        androidx.media3.datasource.cache.CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory,
        androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory,
        Deferred.DeferredHandler {
    /**
     * The same number selects different types in different methods; 2, for example, sends accept
     * to MultiActionFunction4 but apply(Object) to WeatherRequestFunction.
     */
    public final int kind;
    public final Object target;

    public SwitchingCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void subscribe(FlowableEmitter flowableEmitter) {
        // Ignores kind; target must be the ProgrammaticContextualTriggerFlowableModule, and it is
        // passed along with the emitter.
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, flowableEmitter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // Kinds 0, 1 and 3 go to MoonWidgetCallback, 5 to LambdaDispatcher5, 7 to DispatchFunction
        // and 11 to 13 to NotificationSyncLambda; 2, 4, 6, 8 and any other number fall through to
        // MultiActionFunction4. Every result is discarded, since Consumer returns nothing.
        switch (kind) {
            case 0: {
                MoonWidgetCallback callback = (MoonWidgetCallback) target;
                callback.invoke(value);
                break;
            }
            case 1: {
                MoonWidgetCallback callback = (MoonWidgetCallback) target;
                callback.invoke(value);
                break;
            }
            case 3: {
                MoonWidgetCallback callback = (MoonWidgetCallback) target;
                callback.invoke(value);
                break;
            }
            case 5: {
                LambdaDispatcher5 callback = (LambdaDispatcher5) target;
                callback.invoke(value);
                break;
            }
            case 7: {
                DispatchFunction callback = (DispatchFunction) target;
                callback.invoke(value);
                break;
            }
            case 11: {
                NotificationSyncLambda robot = (NotificationSyncLambda) target;
                robot.invoke(value);
                break;
            }
            case 12: {
                NotificationSyncLambda robot = (NotificationSyncLambda) target;
                robot.invoke(value);
                break;
            }
            case 13: {
                NotificationSyncLambda robot = (NotificationSyncLambda) target;
                robot.invoke(value);
                break;
            }
            case 2:
            case 4:
            case 6:
            case 8:
            default: {
                MultiActionFunction4 function = (MultiActionFunction4) target;
                function.invoke(value);
                break;
            }
        }
    }

    @Override
    public Object apply(Object first) {
        // Kinds 2 and 6 use WeatherRequestFunction, 14 and 15 NotificationSyncLambda, 17
        // ObservationGraphLambda and 28 PushNotificationHandler; every other kind uses
        // SwitchFunction12. The delegate's result is cast to ObservableSource or SingleSource, so
        // a result of another type throws ClassCastException.
        switch (kind) {
            case 2:
            case 6: {
                WeatherRequestFunction addToNotificationsFunction = (WeatherRequestFunction) target;
                //noinspection ConstantConditions
                return (ObservableSource) addToNotificationsFunction.invoke(first);
            }
            case 14:
            case 15: {
                NotificationSyncLambda addToNotificationsFunction = (NotificationSyncLambda) target;
                //noinspection ConstantConditions
                return (ObservableSource) addToNotificationsFunction.invoke(first);
            }
            case 17: {
                ObservationGraphLambda returnEventDetailsFunction = (ObservationGraphLambda) target;
                //noinspection ConstantConditions
                return (SingleSource) returnEventDetailsFunction.invoke(first);
            }
            case 28: {
                PushNotificationHandler subscriptionFunction = (PushNotificationHandler) target;
                //noinspection ConstantConditions
                return (SingleSource) subscriptionFunction.invoke(first);
            }
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 7:
            default: {
                SwitchFunction12 function = (SwitchFunction12) target;
                //noinspection ConstantConditions
                return (SingleSource) function.invoke(first);
            }
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        // Ignores kind; both values go to DispatchFunction2, whose result must be a Pair.
        DispatchFunction2 robot = (DispatchFunction2) target;
        //noinspection ConstantConditions
        return (Pair) robot.invoke(a, b);
    }

    @Override
    public androidx.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) target;
        // A new BundledExtractorsAdapter is made on each call around the same ExtractorsFactory
        // target.
        return new BundledExtractorsAdapter(extractorsFactory);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
        // Ignores kind; the ExoPlayer ExtractorsFactory target and the player id are handed to
        // ProgressiveMediaSource.Factory.a.
        return com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory.a((com.google.android.exoplayer2.extractor.ExtractorsFactory) this.target, playerId);
    }

    @Override
    public String getFormattedValue(float count) {
        OneThumbSliderView seekBar = (OneThumbSliderView) target;
        // The slider reading is truncated to int and reduced by one, so 3.0 gives 2; that number
        // and sliderValues go to CollectionsKt.D, and a null result becomes an empty label.
        Number value = (Float) CollectionsKt.D((int) count - 1, seekBar.sliderValues);
        return value != null ? seekBar.formatValue(value.floatValue()) : "";
    }

    @Override
    public void handle(Provider proxyAnalyticsProvider) {
        // Ignores kind; the ProxyAnalyticsConnector target and the provider go to
        // ProxyAnalyticsConnector.a.
        ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, proxyAnalyticsProvider);
    }

    @Override
    public void onEvent(String event) {
        PrebidDisplayView displayView = (PrebidDisplayView) target;
        // Only the browser-close event calls c; every other event is ignored, and because the
        // literal is the receiver a null event simply does not match.
        if ("org.prebid.mobile.rendering.browser.close".equals(event)) {
            displayView.c();
        }
    }

    @Override
    public void onEventTrigger(String flowId) {
        // Here target is the FlowableEmitter itself, passed with the flow id to
        // ProgrammaticContextualTriggerFlowableModule.a.
        ProgrammaticContextualTriggerFlowableModule.a((FlowableEmitter) target, flowId);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        NoTidesOrSwellFragment fragment = (NoTidesOrSwellFragment) this.target;
        // The marker id is the key into markerLocations; an unknown marker, no current location,
        // no arguments or no listener each end the click without any effect.
        Location location = (Location) fragment.markerLocations.get(marker.getId());
        if (location != null) {
            com.alnelin.api.models.Location currentLocation = fragment.getViewModel().currentLocation;
            if (currentLocation != null) {
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // The message resource id comes from the arguments, and getInt returns 0 when
                    // that key is absent; the current and selected location names fill the format.
                    String message = fragment.getString(arguments.getInt("dialogMessageResId"), currentLocation.getName(), location.getName());
                    // Converts the view model's location type into the common Location model that
                    // the listener expects.
                    Location clonedLocation = Location.clone(currentLocation);
                    NoTidesOrSwellFragment.INoTidesOrSwell listener = (NoTidesOrSwellFragment.INoTidesOrSwell) fragment.listener;
                    if (listener != null) {
                        listener.onNearbyLocationSelected(clonedLocation, location, message);
                    }
                }
            }
        }
    }

    @Override
    public void run(Canvas canvas) {
        // Ignores kind; the NavigationView target and the canvas go to NavigationView.a.
        NavigationView.a((NavigationView) target, canvas);
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // 23 reports through the ExoPlayer downloader; 22 and every other kind use the media3
        // downloader.
        switch(kind) {
            case 23:
                ProgressiveDownloader.a((ProgressiveDownloader) target, requestLength, bytesCached, newBytesCached);
                break;
            case 22:
            default:
                androidx.media3.exoplayer.offline.ProgressiveDownloader progressiveDownloader = (androidx.media3.exoplayer.offline.ProgressiveDownloader) target;
                // Progress is passed on only while e is non-null; checkNotNull then checks it once
                // more as the listener is fetched for the call.
                if (progressiveDownloader.e != null) {
                    // An unknown or empty length reports the progress as unset (-1)
                    float percentDownloaded =
                            (requestLength != -1L && requestLength != 0L)
                                    ? Util.Z(bytesCached, requestLength)
                                    : -1.0F;
                    Preconditions.checkNotNull(progressiveDownloader.e)
                            .onProgress(requestLength, bytesCached, percentDownloaded);
                }
                break;
        }
    }
}
