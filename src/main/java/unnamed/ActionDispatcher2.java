/*
 * Implements one Function1 whose behaviour is chosen by an integer case id fixed at construction,
 * so a single class can stand in for many small callbacks. invoke casts the captured object, and
 * usually the argument, to the types that case expects, then runs that branch. Branches cover
 * self-safe string rendering of collections and maps, Compose state and semantics updates,
 * closest-location lookup, listener delivery, worker completion, an SQLite delete and logging.
 * Most branches return Unit.INSTANCE, while others return a computed string, object or stream. If
 * an id is paired with a captured value of the wrong type, the call throws ClassCastException only
 * when invoked.
 */
package unnamed;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.DailyForecastNotificationService;
import au.com.alnelin.common.background.DeleteCacheWorker;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.base.RuntimeMemory;
import au.com.alnelin.common.utils.ExtensionsKt;
import au.com.alnelin.db.CustomInAppMessageDao_Impl;
import au.com.alnelin.features.camera.CameraActivity;
import au.com.alnelin.features.camera.models.CameraType;
import au.com.alnelin.features.camera.usecase.ClosestLocationParams;
import au.com.alnelin.features.camera.usecase.ClosestLocationWeatherDataUseCase;
import au.com.alnelin.features.camera.usecase.WeatherDataUseCaseParams;
import au.com.alnelin.features.mapping.DownloadRadarInAdvance;
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment;
import au.com.alnelin.features.settings.debug.DebugViewModel;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;
import com.braze.ui.banners.BannerView;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector;
import com.jalsalin.mobile.shared.config.models.FuseZone;
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier;
import com.jalsalin.mobile.shared.ui.error.FuseAdViewZoneNotFoundException;
import com.alnelin.api.enums.SearchWeatherType;
import com.alnelin.api.models.ClosestLocations;
import com.alnelin.api.models.Location;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okhttp3.internal.cache.DiskLruCache;

import timber.log.Timber;

// Shared Function1 implementation; the case id selects which behaviour runs on the captured value.
public final class ActionDispatcher2 implements Function1 {
   /**
    * Selects the branch in invoke and so decides what type captured must have; values 0 to 28 have
    * their own branches and any other value runs the default branch.
    */
   public final int id;
   /**
    * The one value each case works on, cast per branch; a mismatch with id surfaces as
    * ClassCastException at invoke time, not at construction.
    */
   public final Object captured;

   /**
    * Dedicated constructor for the expired-message deletion case: pins the id to 23 and keeps only
    * the cutoff date, so the DAO argument is not stored.
    */
   public ActionDispatcher2(CustomInAppMessageDao_Impl impl, Date date) {
      this.id = 23;
      this.captured = date;
   }

   /**
    * General constructor; note captured comes first and id second, and the caller must pair them
    * so the cast in that case's branch succeeds.
    */
   public ActionDispatcher2(final Object captured, final int id) {
      this.id = id;
      this.captured = captured;
   }

   @Override
   public Object invoke(Object argument) {
      // Read once into a local so each branch casts it a single time.
      Object captured = this.captured;
      switch (this.id) {
         case 0:
            // Compares by reference, not equals: an element that is the collection itself prints
            // as "(this Collection)" instead of calling its own toString, which would recurse
            // without end.
            return argument == (AbstractCollection) captured ? "(this Collection)" : String.valueOf(argument);
         case 1: {
            AbstractFragment fragment = (EmptyFragment) captured;
            // The argument is unboxed, so null would throw NullPointerException; false does
            // nothing and still returns Unit.
            if ((Boolean) argument) {
               // Runtime memory is applied before reloadData so that the reload runs with it in
               // place.
               AbstractFragment.applyRuntimeMemory(fragment, RuntimeMemory.INSTANCE, 1);
               fragment.reloadData();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            AbstractMap map = (AbstractMap) captured;
            Map.Entry entry = (Map.Entry) argument;
            StringBuilder builder = new StringBuilder();
            Object key = entry.getKey();
            // Either side of the entry that is the map itself becomes "(this Map)", so a map
            // holding itself as a key with value 1 renders as "(this Map)=1" rather than
            // recursing.
            StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
            Object value = entry.getValue();
            return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
         }
         case 3: {
            Single single = (SingleFlatMap) captured;
            return single.k();
         }
         case 4: {
            OffsetProvider provider = (OffsetProvider) captured;
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
            // Publishes selection handle info for the cursor, using the position the provider
            // returns at the moment this semantics block runs and a middle anchor.
            receiver.set(SelectionHandlesKt.a,
                  new SelectionHandleInfo(Handle.Cursor, provider.provide(), SelectionHandleAnchor.Middle, true));
            return Unit.INSTANCE;
         }
         case 5: {
            // Shows the logo in a small dialog that dismisses itself after three seconds.
            AndroidFuseAdViewInspector inspector = (AndroidFuseAdViewInspector) captured;
            Iterable instances = (List) argument;
            Iterator iterator = instances.iterator();
            Context context;
            // Walks the instances for the first one with a non-null context; with contexts [null,
            // A, B] it picks A, and an empty list or all nulls leaves context null so no dialog is
            // built.
            do {
               if (!iterator.hasNext()) {
                  context = null;
                  break;
               }
               context = ((AndroidFuseAdViewInspector.InspectorInstance) iterator.next()).getContext();
            } while (context == null);
            if (context != null) {
               ImageView view = new ImageView(context);
               view.setImageResource(com.jalsalin.fuseappsdk.R.drawable.jalsalin_logo_small);
               view.setBackgroundColor(-2141175744);
               view.setPadding(4, 4, 4, 4);
               // Width and height come from dimension resources, converted to pixels for this
               // context's display.
               view.setLayoutParams(new ViewGroup.LayoutParams(context.getResources()
                     .getDimensionPixelSize(com.jalsalin.fuseappsdk.R.dimen.jalsalin_small_logo_width),
                     context.getResources()
                     .getDimensionPixelSize(com.jalsalin.fuseappsdk.R.dimen.jalsalin_small_logo_height)));
               Dialog dialog = new Dialog(context);
               dialog.setContentView(view);
               dialog.setCancelable(true);
               Window window = dialog.getWindow();
               // Window tweaks and the timed dismiss only happen when the dialog has a window;
               // without one the dialog still shows but is not dismissed automatically.
               if (window != null) {
                  window.setDimAmount(0.0F);
                  window.setLayout(-2, -2);
                  window.setGravity(8388629);
                  window.setBackgroundDrawableResource(android.R.color.transparent);
                  RunnableDispatcher dismissTask = new RunnableDispatcher(dialog, 5);
                  // The dismiss task is posted on the decor view with a 3000 ms delay, so it runs
                  // on that view's thread after the dialog appears.
                  window.getDecorView().postDelayed(dismissTask, 3000L);
                  // The dismiss listener receives the same runnable instance that was just posted,
                  // together with the window.
                  dialog.setOnDismissListener(new DismissCallback(window, dismissTask));
               }
               // The click listener gets the inspector, context and dialog, so a tap can act on
               // the dialog before its timer fires.
               view.setOnClickListener(new ClickDispatcher(inspector, context, dialog, 1));
               dialog.show();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            TopAppBarState state = (TopAppBarState) captured;
            AnimationScope scope = (AnimationScope) argument;
            // Reads the animation's current value through its snapshot state; the cast assumes
            // that state implementation.
            float value = ((Number) ((SnapshotMutableStateImpl) scope.e).getValue()).floatValue();
            MutableFloatState offsetState = state.c;
            // coerceIn limits the value to the range from state.a up to 0: if state.a is -200,
            // -250 becomes -200 and 30 becomes 0; it throws IllegalArgumentException if state.a is
            // above 0.
            float clamped = RangesKt.coerceIn(value, state.a, 0.0F);
            ((SnapshotMutableFloatStateImpl) offsetState).n(clamped);
            return Unit.INSTANCE;
         }
         case 7: {
            BottomAppBarState state = (BottomAppBarState) captured;
            AnimationScope scope = (AnimationScope) argument;
            // The animation's current value goes to the state unchanged, with no clamping in this
            // branch.
            state.e(((Number) ((SnapshotMutableStateImpl) scope.e).getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 8:
            return BannerView.g((BannerView) captured, (Double) argument);
         case 9: {
            BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) captured;
            return new BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1(provider);
         }
         case 10: {
            TooltipState state = (TooltipState) captured;
            return new BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1(state);
         }
         case 11:
            return BrazeGeofenceManager.a((BrazeGeofenceManager) captured, (IBrazeLocation) argument);
         case 12: {
            CameraActivity activity = (CameraActivity) captured;
            CameraType type = (CameraType) argument;
            // Forwards the chosen camera type to the activity's view model, fetched on each call.
            activity.getViewModel().onCameraTypeSelected(type);
            return Unit.INSTANCE;
         }
         case 13: {
            SearchWeatherType type = (SearchWeatherType) captured;
            ClosestLocations locations = (ClosestLocations) argument;
            Location[] candidates;
            // TIDES reads the tide locations, SWELL the swell locations, and every other search
            // type falls back to the general list.
            switch (type) {
               case TIDES:
                  candidates = locations.getTides();
                  break;
               case SWELL:
                  candidates = locations.getSwell();
                  break;
               default:
                  candidates = locations.getGeneral();
                  break;
            }
            // Each API location is converted with clone into the app model, keeping source order;
            // the list is pre-sized to the array length, and an empty array yields an empty list.
            ArrayList list = new ArrayList<>(candidates.length);
            int length = candidates.length;
            for (int index = 0; index < length; index++) {
               au.com.alnelin.common.model.Location location = au.com.alnelin.common.model.Location.clone(candidates[index]);
               list.add(location);
            }
            // The cloned list is handed to the collection helper and its result cast to the app
            // Location type.
            return (au.com.alnelin.common.model.Location) CollectionsKt.x(list);
         }
         case 14: {
            ClosestLocationParams params = (ClosestLocationParams) captured;
            ClosestLocations locations = (ClosestLocations) argument;
            // Same selection as the case above, except the search type is read from the params
            // object instead of being captured directly.
            SearchWeatherType type = params.type;
            Location[] candidates;
            switch (type) {
               case TIDES:
                  candidates = locations.getTides();
                  break;
               case SWELL:
                  candidates = locations.getSwell();
                  break;
               default:
                  candidates = locations.getGeneral();
                  break;
            }
            ArrayList list = new ArrayList<>(candidates.length);
            int length = candidates.length;
            for (int index = 0; index < length; index++) {
               au.com.alnelin.common.model.Location location = au.com.alnelin.common.model.Location.clone(candidates[index]);
               list.add(location);
            }
            return (au.com.alnelin.common.model.Location) CollectionsKt.x(list);
         }
         case 15: {
            ClosestLocationWeatherDataUseCase useCase = (ClosestLocationWeatherDataUseCase) captured;
            au.com.alnelin.common.model.Location location = (au.com.alnelin.common.model.Location) argument;
            // Looks up weather data by the location's id through the nested weatherDataUseCase and
            // returns whatever execute returns, without subscribing here.
            return useCase.weatherDataUseCase.execute(new WeatherDataUseCaseParams(location.getId()));
         }
         case 16:
            return ClusteringKt.b((ClusterManager) captured, (DisposableEffectScope) argument);
         case 17: {
            Regex regex = (Regex) captured;
            String text = (String) argument;
            return regex.e(text);
         }
         case 18: {
            FuseZone zone = (FuseZone) captured;
            FuseZoneSupplier.Listener listener = (FuseZoneSupplier.Listener) argument;
            // Delivers the captured zone to the listener passed in; the next case delivers a
            // captured error the same way.
            listener.g(zone);
            return Unit.INSTANCE;
         }
         case 19: {
            FuseAdViewZoneNotFoundException error = (FuseAdViewZoneNotFoundException) captured;
            FuseZoneSupplier.Listener listener = (FuseZoneSupplier.Listener) argument;
            listener.a(error);
            return Unit.INSTANCE;
         }
         case 20:
            return ContextualSerializer.a((ContextualSerializer) captured, (ClassSerialDescriptorBuilder) argument);
         case 21: {
            CreateWarningNotificationUseCase useCase = (CreateWarningNotificationUseCase) captured;
            List list = (List) argument;
            // The list reference is stored on the use case as a side effect before a single TRUE
            // is emitted.
            useCase.items = list;
            return Observable.just(Boolean.TRUE);
         }
         case 22: {
            CustomAlertNotificationWorker worker = (CustomAlertNotificationWorker) captured;
            // The broadcast is sent before the completer completes, so receivers are notified
            // before the work is reported finished.
            ExtensionsKt.sendBroadcastAction(worker.context, "action_update_recent_notifications");
            worker.completer.complete();
            return Unit.INSTANCE;
         }
         case 23: {
            Date date = (Date) captured;
            SQLiteConnection connection = (SQLiteConnection) argument;
            // Removes every row whose expiry_date is earlier than the cutoff, compared as epoch
            // milliseconds from getTime; a row expiring at exactly that instant is kept. The bind
            // index is 1-based.
            SQLiteStatement statement = connection.prepare("DELETE FROM custom_in_app_messages WHERE expiry_date < ?");
            try {
               statement.bindLong(1, date.getTime());
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 24: {
            Service service = (DailyForecastNotificationService) captured;
            Throwable error = (Throwable) argument;
            Timber.Forest forest = Timber.Forest;
            // A Timber tag applies only to the next log call, so it must be set right before the
            // debug log of the error.
            forest.tag("DailyForecastNotificationService");
            forest.d(error);
            // Any error passed here ends the service after it is logged.
            service.stopSelf();
            return Unit.INSTANCE;
         }
         case 25: {
            DebugViewModel model = (DebugViewModel) captured;
            LazyListScope scope = (LazyListScope) argument;
            ComposableDispatcher content = new ComposableDispatcher(model, 4);
            // Adds one item to the lazy list whose content is the composable branch 4 built around
            // the view model.
            scope.c(new ComposableLambdaImpl(-1650261692, content, true));
            return Unit.INSTANCE;
         }
         case 26: {
            DeleteCacheWorker worker = (DeleteCacheWorker) captured;
            // Only signals completion of the worker's completer; no other cleanup happens in this
            // branch.
            worker.completer.complete();
            return Unit.INSTANCE;
         }
         case 27:
            return DiskLruCache.a((DiskLruCache) captured, (IOException) argument);
         case 28: {
            coil3.disk.DiskLruCache cache = (coil3.disk.DiskLruCache) captured;
            // Sets the cache's l field to true and returns Unit, with no other effect in this
            // branch.
            cache.l = true;
            return Unit.INSTANCE;
         }
         default: {
            // Any id outside 0 to 28 reaches this branch, and the cast still runs, so captured
            // must be a DownloadRadarInAdvance here.
            DownloadRadarInAdvance advance = (DownloadRadarInAdvance) captured;
            Timber.Forest forest = Timber.Forest;
            forest.tag("DownloadRadarInAdvance");
            // The argument is not inspected; a fixed warning is logged under the tag set just
            // above.
            forest.w("Map radar data cached failed");
            return Unit.INSTANCE;
         }
      }
   }
}
