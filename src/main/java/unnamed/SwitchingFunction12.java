/*
 * A single Function1 whose invoke runs one of thirty branches, chosen by the kind fixed at
 * construction, against the captured object and the call argument. The branches cover logging
 * text-input edit commands, copying an exception reflectively, matching favourites, storing rain
 * alerts, pairing river graphs with units, notifying ad listeners, remote use-case lookups,
 * building map results from forecast log data, handling the graphs menu buttons, and drawing a
 * text-field indicator line. Cases 24 and 25 work as a pair: case 24 creates a kind-25 instance
 * holding the log response and maps a units stream through it. Most side-effect branches return
 * Unit.
 */
package unnamed;

import android.app.Dialog;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope;
import androidx.compose.foundation.gestures.Drag2DScope;
import androidx.compose.foundation.gestures.DragEvent;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.FilledTextFieldTokens;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.input.BackspaceCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.MoveCursorCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import au.com.alnelin.R;
import au.com.alnelin.common.base.ExtendedMapsResult;
import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.common.model.CustomInAppMessages;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.forecast_radar_debugger.LogDataResponse;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.Utils;
import au.com.alnelin.databinding.FragmentGraphsBinding;
import au.com.alnelin.features.favourites.FavoritesCommonKt;
import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.GraphsFragment$hideMenu$1;
import au.com.alnelin.features.graphs.SaveGraphsBottomDialog;
import au.com.alnelin.features.mapping.model.ExtendedMap;
import au.com.alnelin.features.mapping.model.ExtendedOverlay;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity;
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase;
import au.com.alnelin.features.usecase.GetAccountByUidUseCase;
import au.com.alnelin.features.usecase.GetContactsUseCase;
import au.com.alnelin.features.usecase.GetForecastLogDataUseCase;
import au.com.alnelin.misc.Trigger;

import com.google.android.gms.ads.AdError;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import com.jalsalin.fuseappsdk.utils.AdExtKt;
import com.jalsalin.mobile.shared.ui.FuseAdRequestState;
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewImpressionSupplier;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewLeakDetector;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel;
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenShowAdTrigger;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.maps.Map;
import com.alnelin.api.models.maps.Overlay;
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs;
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphsResponse;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import okio.ForwardingFileSystem;
import okio.Path;

/**
 * Shared Function1 implementation; {@code kind} selects which body runs against the captured value.
 */
public final class SwitchingFunction12 implements Function1 {
    /**
     * Values 0 to 28 select explicit branches. Any other value, including negatives, runs the
     * indicator-line drawing branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so a captured object that does not fit the
     * kind fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    public SwitchingFunction12(int kind, Object captured, Object unused) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Builds the combiner that case 24 creates. The kind is fixed at 25 and the log response
     * becomes the captured value, so case 25 gets the units as its argument.
     */
    public SwitchingFunction12(GetForecastLogDataUseCase getForecastLogDataUseCase, LogDataResponse logDataResponse) {
        this.kind = 25;
        this.captured = logDataResponse;
    }

    /**
     * The argument order is the reverse of the first constructor: captured object first, then
     * kind.
     */
    public SwitchingFunction12(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        // Starts true. Only case 5 clears it.
        boolean matches = true;
        // Stays null unless case 25 finds more than one provider. In that case the result holds
        // two maps instead of one.
        Map secondMap = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch (this.kind) {
            case 0:
                ((DragAndDropStartDetectorScope) target).k(((Offset) argument).a);
                return unit;
            case 1:
                Drag2DScope dragScope = (Drag2DScope) target;
                long dragDelta = ((DragEvent.DragDelta) argument).a;
                dragScope.a();
                throw null;
            case 2:
                EditCommand currentCommand = (EditCommand) target;
                EditCommand loggedCommand = (EditCommand) argument;
                // The captured command is compared by identity, so in a printed command list only
                // the current one gets the " > " marker. The others get three spaces so the
                // descriptions line up. For example, a match on a backspace gives " >
                // BackspaceCommand()".
                String prefix = currentCommand == loggedCommand ? " > " : "   ";
                String description;
                // Commit and composing commands print only the text length and the new cursor
                // position, never the text itself.
                if (loggedCommand instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) loggedCommand;
                    StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    commitBuilder.append(commitTextCommand.a.b.length());
                    commitBuilder.append(", newCursorPosition=");
                    description = ComposeNodeHelper.appendIntChar(commitBuilder, commitTextCommand.b, ')');
                } else if (loggedCommand instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) loggedCommand;
                    StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    composingBuilder.append(setComposingTextCommand.a.b.length());
                    composingBuilder.append(", newCursorPosition=");
                    description = ComposeNodeHelper.appendIntChar(composingBuilder, setComposingTextCommand.b, ')');
                } else if (loggedCommand instanceof SetComposingRegionCommand) {
                    description = ((SetComposingRegionCommand) loggedCommand).toString();
                } else if (loggedCommand instanceof DeleteSurroundingTextCommand) {
                    description = ((DeleteSurroundingTextCommand) loggedCommand).toString();
                } else if (loggedCommand instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = ((DeleteSurroundingTextInCodePointsCommand) loggedCommand).toString();
                } else if (loggedCommand instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) loggedCommand).toString();
                } else if (loggedCommand instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (loggedCommand instanceof BackspaceCommand) {
                    description = "BackspaceCommand()";
                } else if (loggedCommand instanceof MoveCursorCommand) {
                    description = ((MoveCursorCommand) loggedCommand).toString();
                } else if (loggedCommand instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    String className = Reflection.a(loggedCommand.getClass()).d();
                    // A null name from the lookup falls back to a fixed placeholder, so the
                    // description is never built from null.
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(className);
                }
                return prefix.concat(description);
            case 3:
                Method method = (Method) target;
                Throwable throwable = (Throwable) argument;
                int exceptionsConstructorValue = ExceptionsConstructorKt.a;
                // Any failure of the reflective call yields null instead of a copy.
                Object copy;
                try {
                    // The cast sits inside the try, so a call that returns a non-Throwable is
                    // caught as well and ends up as null at the return.
                    copy = (Throwable) method.invoke(throwable, new Object[0]);
                } catch (Throwable failure) {
                    copy = new Result.Failure(failure);
                }
                return (Throwable) (copy instanceof Result.Failure ? null : copy);
            case 4:
                return FBConfigHandler.applyCustomInAppMessages((CustomInAppMessages) target, (List) argument);
            case 5:
                List list = (List) target;
                List favouriteItemTypes = FavoritesCommonKt.favouriteItemTypes;
                // getClass() on the argument throws NullPointerException for null, acting as an
                // explicit non-null check. Many later branches use the same pattern.
                argument.getClass();
                // The result is true only when the argument is a Location whose id equals that of
                // the Location taken from the captured list by CollectionsKt.x. A non-Location
                // argument gives false without comparing ids.
                if (!(argument instanceof Location)
                        || ((Location) argument).getId() != ((Location) CollectionsKt.x(list)).getId()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 6:
                FetchRainAlertNotificationsUseCase fetchRainAlertNotificationsUseCase = (FetchRainAlertNotificationsUseCase) target;
                List notifications = (List) argument;
                notifications.getClass();
                // Each notification is inserted separately, using the current country code from
                // the data facade defaults and the use case's gson field. An empty list inserts
                // nothing and is still emitted.
                for (CustomWeatherAlertNotificationResponse notification : (List<CustomWeatherAlertNotificationResponse>) notifications) {
                    fetchRainAlertNotificationsUseCase.databaseRepository.insertRainAlertNotification(notification, DataFacade.instance.defaults.getCountryCode(), fetchRainAlertNotificationsUseCase.gson);
                }
                // The same list instance that was stored is emitted unchanged.
                return Observable.just(notifications);
            case 7:
                Units riverUnits = (Units) target;
                RiverStationGraphsResponse riverStationGraphsResponse = (RiverStationGraphsResponse) argument;
                riverStationGraphsResponse.getClass();
                // Pairs the river-height unit from the captured Units with the response's graphs.
                // Case 8 builds the same pair with the roles swapped: graphs are captured and
                // units arrive as the argument.
                return new Pair(riverUnits.getRiverHeight(), riverStationGraphsResponse.getRiverStationGraphs());
            case 8:
                RiverStationGraphs riverStationGraphs = (RiverStationGraphs) target;
                Units units = (Units) argument;
                units.getClass();
                return new Pair(units.getRiverHeight(), riverStationGraphs);
            case 9:
                return FirebaseSessionsComponent.MainModule.Companion.d((SessionDataSerializer) target, (CorruptionException) argument);
            case 10:
                FontFamilyResolverImpl fontFamilyResolverImpl = (FontFamilyResolverImpl) target;
                TypefaceRequest typefaceRequest = (TypefaceRequest) argument;
                FontWeight fontWeight = typefaceRequest.b;
                int fontStyle = typefaceRequest.c;
                int fontSynthesis = typefaceRequest.d;
                Object cacheKey = typefaceRequest.e;
                // Rebuilds the request with the font family set to null, keeping weight, style,
                // synthesis and cache key. It passes this to the resolver and returns getValue()
                // of the result.
                return fontFamilyResolverImpl.b(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).getValue();
            case 11:
                ForwardingFileSystem forwardingFileSystem = (ForwardingFileSystem) target;
                Path path = (Path) argument;
                int forwardingFileSystemValue = ForwardingFileSystem.a;
                path.getClass();
                // Each listed path is passed through the forwarding hook tagged with the operation
                // name "listRecursively".
                return forwardingFileSystem.onPathResult(path, "listRecursively");
            case 12:
                FragmentNavigator fragmentNavigator = (FragmentNavigator) target;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) argument;
                navBackStackEntry.getClass();
                // The null check on the entry runs before the adapter is built, so a null entry
                // fails here rather than inside the adapter.
                return new LifecycleEventAdapter(1, fragmentNavigator, navBackStackEntry);
            case 13:
                FuseAdViewImpressionSupplier impressionSupplier = (FuseAdViewImpressionSupplier) target;
                FuseAdViewImpressionSupplier.Listener impressionListener = (FuseAdViewImpressionSupplier.Listener) argument;
                impressionListener.getClass();
                // The listener is called only when both flags on the supplier are true. Otherwise
                // nothing happens and Unit is returned.
                if (impressionSupplier.f && impressionSupplier.g) {
                    impressionListener.k();
                }
                return unit;
            case 14:
                FuseAdViewLeakDetector leakDetector = (FuseAdViewLeakDetector) target;
                FuseAdViewLeakDetector.Listener leakListener = (FuseAdViewLeakDetector.Listener) argument;
                leakListener.getClass();
                // The listener is called only when both numbers are present and the first is
                // strictly smaller. For example, 100 and 250 notify with (100, 250), while 250 and
                // 250, or a missing second value, notify nothing.
                Number firstNumber = leakDetector.e;
                if (firstNumber != null) {
                    long firstValue = firstNumber.longValue();
                    Number secondNumber = leakDetector.f;
                    if (secondNumber != null) {
                        long secondValue = secondNumber.longValue();
                        if (firstValue < secondValue) {
                            leakListener.b(firstValue, secondValue);
                        }
                    }
                }
                return unit;
            case 15:
                FuseAdViewModel fuseAdViewModel = (FuseAdViewModel) target;
                FuseAdViewInstanceListener instanceListener = (FuseAdViewInstanceListener) argument;
                instanceListener.getClass();
                // Only an existing request state is forwarded. Case 17 instead pushes the captured
                // state to every listener unconditionally.
                FuseAdRequestState currentState = fuseAdViewModel.x;
                if (currentState != null) {
                    instanceListener.l(currentState);
                }
                return unit;
            case 16:
                Exception exception = (Exception) target;
                FuseEventContext eventContext = (FuseEventContext) argument;
                KProperty[] delegatedProperties = FuseBaseAdViewInstance.l;
                eventContext.getClass();
                // Pairs the event context with the captured exception. Case 20 builds the same
                // event but first converts an AdError through an ad extension helper.
                return new FuseEvent.Error(eventContext, exception);
            case 17:
                FuseAdRequestState requestState = (FuseAdRequestState) target;
                FuseAdViewInstanceListener stateListener = (FuseAdViewInstanceListener) argument;
                stateListener.getClass();
                stateListener.l(requestState);
                return unit;
            case 18:
                FuseFullScreenAdViewModel fuseFullScreenAdViewModel = (FuseFullScreenAdViewModel) target;
                ((CoroutineScope) argument).getClass();
                // The scope argument is only null-checked. The full-screen view model is always
                // called with false.
                fuseFullScreenAdViewModel.o(false);
                return unit;
            case 19:
                Long number = (Long) target;
                FuseFullScreenShowAdTrigger.Listener showListener = (FuseFullScreenShowAdTrigger.Listener) argument;
                showListener.getClass();
                // The captured Long, possibly null, is passed straight to the show listener.
                showListener.f(number);
                return unit;
            case 20:
                AdError adError = (AdError) target;
                FuseEventContext adEventContext = (FuseEventContext) argument;
                adEventContext.getClass();
                return new FuseEvent.Error(adEventContext, AdExtKt.i(adError));
            case 21:
                GetAccountByUidUseCase getAccountByUidUseCase = (GetAccountByUidUseCase) target;
                String uid = (String) argument;
                uid.getClass();
                // The uid must be non-null, and the repository result is returned without further
                // mapping.
                return getAccountByUidUseCase.remoteRepository.getAccountByUid(uid);
            case 22:
                GetContactsUseCase getContactsUseCase = (GetContactsUseCase) target;
                String contactsKey = (String) argument;
                contactsKey.getClass();
                // Cases 22 and 23 apply the same key lookup to two distinct GetContactsUseCase
                // classes from different packages.
                return getContactsUseCase.remoteRepository.getContacts(contactsKey);
            case 23:
                au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase alertGetContactsUseCase = (au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase) target;
                String alertContactsKey = (String) argument;
                alertContactsKey.getClass();
                return alertGetContactsUseCase.remoteRepository.getContacts(alertContactsKey);
            case 24:
                GetForecastLogDataUseCase getForecastLogDataUseCase = (GetForecastLogDataUseCase) target;
                LogDataResponse logDataResponse = (LogDataResponse) argument;
                logDataResponse.getClass();
                // Loads the units single from the use case's database repository and turns it into
                // an Observable. Each emitted Units value is then mapped through a kind-25
                // instance holding the log response, giving a Pair of log data and the map result.
                Observable unitsObservable = Utils.INSTANCE.createDataSingle(getForecastLogDataUseCase.databaseRepository).toObservable();
                SwitchingFunction12 combiner = new SwitchingFunction12(getForecastLogDataUseCase, logDataResponse);
                return unitsObservable.map(new FunctionDispatcher(combiner, 5));
            case 25:
                Units mapUnits = (Units) argument;
                LogDataResponse logDataResponse2 = (LogDataResponse) target;
                mapUnits.getClass();
                List mapProviders = CollectionsKt.l0(logDataResponse2.getMapProviders());
                ArrayList primaryOverlays = new ArrayList();
                ArrayList secondaryOverlays = new ArrayList();
                for (Map provider : (List<Map>) mapProviders) {
                    // A provider whose type id equals 5 has its overlays flagged secondary and
                    // collected separately. Overlays of all other providers go to the primary
                    // list.
                    boolean isSecondary = provider.getTypeId() == 5;
                    Overlay[] overlays = provider.getOverlays();
                    overlays.getClass();
                    for (Overlay overlay : overlays) {
                        // A null element in a provider's overlay array throws NullPointerException
                        // here.
                        ExtendedOverlay extendedOverlay = new ExtendedOverlay(Objects.requireNonNull(overlay), isSecondary);
                        if (isSecondary) {
                            secondaryOverlays.add(extendedOverlay);
                        } else {
                            primaryOverlays.add(extendedOverlay);
                        }
                    }
                }
                // Requires at least one provider. An empty list throws IndexOutOfBoundsException
                // here.
                Map firstMap = (Map) mapProviders.get(0);
                // Only the first two providers become maps, but every provider's overlays are
                // collected. For example, with providers A (type 1), B (type 5) and C (type 5),
                // map A gets A's overlays and map B gets B's and C's.
                if (mapProviders.size() > 1) {
                    secondMap = (Map) mapProviders.get(1);
                }
                ExtendedMap extendedMap = new ExtendedMap(firstMap, false, (ExtendedOverlay[]) primaryOverlays.toArray(new ExtendedOverlay[0]));
                ExtendedMap[] extendedMaps = secondMap != null ? new ExtendedMap[]{extendedMap, new ExtendedMap(secondMap, true, (ExtendedOverlay[]) secondaryOverlays.toArray(new ExtendedOverlay[0]))} : new ExtendedMap[]{extendedMap};
                // The result takes its id from the first map and carries the units passed in.
                ExtendedMapsResult extendedMapsResult = new ExtendedMapsResult(extendedMaps, firstMap.getId(), mapUnits);
                return new Pair(logDataResponse2.getLogData(), extendedMapsResult);
            case 26:
                Map[] firstMaps = (Map[]) target;
                Map[] secondMaps = (Map[]) argument;
                secondMaps.getClass();
                // Keeps element 0 of each array. Either array being empty throws
                // ArrayIndexOutOfBoundsException.
                return new Map[]{firstMaps[0], secondMaps[0]};
            case 27:
                GraphsFragment graphsFragment = (GraphsFragment) target;
                View view = (View) argument;
                view.getClass();
                int id = view.getId();
                int closeButtonId = R.id.closeButton;
                // The close button hides the menu with an animation, and the save button opens a
                // save dialog. A click on any other view does nothing.
                if (id != closeButtonId) {
                    if (view.getId() == R.id.saveButton) {
                        DialogFragment saveDialog = graphsFragment.saveGraphsDialog;
                        // No new dialog opens while the bottom save dialog is already visible,
                        // which keeps two save dialogs from stacking.
                        if (saveDialog == null || !saveDialog.isVisible()) {
                            String existingTitle = graphsFragment.existingGraphConfigurationTitle;
                            // With a known saved title, the user is offered update, save as, or
                            // cancel instead of the bottom dialog.
                            if (existingTitle != null) {
                                Dialog dialog = new AlertDialog.Builder(graphsFragment.requireContext()).setTitle(R.string.dialog_title).setMessage(graphsFragment.getString(R.string.dialog_message, existingTitle)).setPositiveButton(R.string.dialog_update, new SaveGraphsClickListener(graphsFragment, 0)).setNeutralButton(R.string.dialog_save_as, new SaveGraphsClickListener(graphsFragment, 1)).setNegativeButton(R.string.dialog_cancel, new DismissDialogListener(9)).create();
                                dialog.getClass();
                                dialog.show();
                            } else {
                                // The bottom dialog is created once and reused on later clicks,
                                // with the fragment registered as its listener.
                                if (graphsFragment.saveGraphsDialog == null) {
                                    SaveGraphsBottomDialog createdDialog = SaveGraphsBottomDialog.Companion.newInstance(null, null, null, false);
                                    graphsFragment.saveGraphsDialog = createdDialog;
                                    createdDialog.listener = graphsFragment;
                                }
                                DialogFragment currentSaveDialog = graphsFragment.saveGraphsDialog;
                                if (currentSaveDialog != null) {
                                    currentSaveDialog.show(graphsFragment.getChildFragmentManager(), "SaveGraphsBottomDialog");
                                }
                            }
                        }
                    }
                } else {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // When hasLoaded is true the constraints come from the layout without the
                    // menu. Otherwise they come from the full graphs layout.
                    constraintSet.f(graphsFragment.getActivity(), graphsFragment.hasLoaded ? R.layout.fragment_graph_without_menu : R.layout.fragment_graphs);
                    // A 200 ms linear ChangeBounds animates the layout change, and its listener
                    // runs the fragment's hide-menu follow-up.
                    Transition transition = new ChangeBounds().setInterpolator(new LinearInterpolator()).setDuration(200);
                    transition.addListener(new GraphsFragment$hideMenu$1(graphsFragment));
                    FragmentGraphsBinding fragmentGraphsBinding = graphsFragment.binding;
                    fragmentGraphsBinding.getClass();
                    // The delayed transition must begin before the new constraints are applied so
                    // the change is animated. Applying them first would snap the layout without
                    // animation.
                    TransitionManager.beginDelayedTransition(fragmentGraphsBinding.graphsLayout, transition);
                    FragmentGraphsBinding fragmentGraphsBinding2 = graphsFragment.binding;
                    fragmentGraphsBinding2.getClass();
                    constraintSet.c(fragmentGraphsBinding2.graphsLayout);
                }
                return unit;
            case 28:
                IncomingRainAlertActivity incomingRainAlertActivity = (IncomingRainAlertActivity) target;
                Trigger trigger = (Trigger) argument;
                int composeStability = IncomingRainAlertActivity.composeStability;
                ((SnapshotMutableStateImpl) incomingRainAlertActivity.showPermissionSettingsDialog).setValue(Boolean.TRUE);
                return unit;
            // Reached for every kind outside 0 to 28.
            default:
                IndicatorLineNode indicatorLineNode = (IndicatorLineNode) target;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) argument;
                float thicknessDp = ((Dp) indicatorLineNode.A.d()).a;
                // The indicator width is stored in dp and converted to pixels with the draw
                // scope's density. For example, 2 dp at density 2.5 gives 5 px.
                float thickness = cacheDrawScope.getDensity() * thicknessDp;
                AndroidPath shapePath = AndroidPath_androidKt.a();
                Shape shape = indicatorLineNode.z;
                // When the node has no shape of its own, one is taken from the composition-local
                // shapes using the filled text-field token.
                if (shape == null) {
                    shape = ShapesKt.a((Shapes) CompositionLocalConsumerModifierNodeKt.a(indicatorLineNode, ShapesKt.a), FilledTextFieldTokens.d);
                }
                // The outline is computed for the current draw size and layout direction. Each
                // outline variant is then added to the path with its matching helper.
                Outline outline = shape.a(cacheDrawScope.a.e(), cacheDrawScope.a.getLayoutDirection(), cacheDrawScope);
                if (outline instanceof Outline.Rectangle) {
                    androidx.compose.ui.graphics.Path.n(shapePath, ((Outline.Rectangle) outline).a);
                } else if (outline instanceof Outline.Rounded) {
                    androidx.compose.ui.graphics.Path.r(shapePath, ((Outline.Rounded) outline).a);
                } else if (outline instanceof Outline.Generic) {
                    androidx.compose.ui.graphics.Path.o(shapePath, ((Outline.Generic) outline).a);
                } else {
                    com.google.firebase.messaging.f.c();
                    return null;
                }
                // Bottom strip of the given thickness, combined with the outline path.
                AndroidPath linePath = AndroidPath_androidKt.a();
                // Width is read from the high 32 bits of the packed size and height from the low
                // 32 bits. For a 300 x 56 px size and 5 px thickness, the strip is Rect(0, 51,
                // 300, 56).
                androidx.compose.ui.graphics.Path.n(linePath, new Rect(0.0f, Float.intBitsToFloat((int) (cacheDrawScope.a.e() & 4294967295L)) - thickness, Float.intBitsToFloat((int) (cacheDrawScope.a.e() >> 32)), Float.intBitsToFloat((int) (cacheDrawScope.a.e() & 4294967295L))));
                AndroidPath combinedPath = AndroidPath_androidKt.a();
                combinedPath.p(linePath, shapePath, 1);
                // The combined path and node are captured in a kind-13 dispatcher that is handed
                // to the cache draw scope.
                return cacheDrawScope.f(new LambdaDispatcher5(13, combinedPath, indicatorLineNode));
        }
    }
}
