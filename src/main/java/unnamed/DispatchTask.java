/*
 * Holds up to four captured values and, when invoked, runs one body chosen by kind. The bodies
 * cover static helper calls on Braze and in bo.app, a composer state swap around one call, an
 * update of an infinite transition's animation, camera screen state changes, building bottom sheet
 * and swipe states, building an ad view instance, and sending a foreground notification request
 * for WorkManager work. The two typed constructors set kinds 0 and 1, and the generic one accepts
 * any kind. For the generic one, the caller must store values whose types match the casts in that
 * kind's branch, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter;
import androidx.compose.ui.unit.Density;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WorkForegroundUpdater;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.models.CameraType;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory;
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewCacheStrategy;
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchTask implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int kind;
    /**
     * Generic slots whose meaning depends on kind. The typed constructors put the Braze instance
     * in fourth and the other three values in first through third.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(String first, Braze braze, String second, String third) {
        this.kind = 0;
        this.first = first;
        this.fourth = braze;
        this.second = second;
        this.third = third;
    }

    public DispatchTask(Braze braze, String name, BrazeProperties brazeProperties, BrazeProperties otherProperties) {
        this.kind = 1;
        this.fourth = braze;
        this.first = name;
        this.second = brazeProperties;
        this.third = otherProperties;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                return Braze.G0((String) first, (Braze) fourth, (String) second, (String) third);
            case 1:
                return Braze.f1((Braze) fourth, (String) first, (BrazeProperties) second, (BrazeProperties) third);
            case 2:
                // Kind 2 points the composer at the given change list and slot reader for a while,
                // clears o and v, and sets the writer's e to false. It then calls q0 with three
                // fields of the movable content reference.
                GapComposer composer = (GapComposer) first;
                ChangeList changeList = (ChangeList) second;
                SlotReader slotReader = (SlotReader) third;
                MovableContentStateReference movableContentStateReference = (MovableContentStateReference) fourth;
                ChangeList previousChangeList = composer.M.b;
                // Each of the four nested try blocks restores one piece of saved state and
                // rethrows. An exception from q0 therefore passes through every catch, leaving the
                // change list, reader, o, v and e as they were.
                try {
                    composer.M.b = changeList;
                    SlotReader previousReader = composer.G;
                    int[] previousIndices = composer.o;
                    MutableIntObjectMap previousMap = composer.v;
                    try {
                        composer.o = null;
                        composer.v = null;
                        try {
                            composer.G = slotReader;
                            ComposerChangeListWriter writer = composer.M;
                            boolean previousFlag = writer.e;
                            try {
                                writer.e = false;
                                Unit unit2 = unit;
                                // On success the same values are restored by hand, in reverse
                                // order of saving, before returning. The catch blocks run only on
                                // failure.
                                composer.q0(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b);
                                writer.e = previousFlag;
                                composer.G = previousReader;
                                composer.o = previousIndices;
                                composer.v = previousMap;
                                composer.M.b = previousChangeList;
                                return unit2;
                            } catch (Throwable error) {
                                writer.e = previousFlag;
                                throw error;
                            }
                        } catch (Throwable error) {
                            composer.G = previousReader;
                            throw error;
                        }
                    } catch (Throwable error) {
                        composer.o = previousIndices;
                        composer.v = previousMap;
                        throw error;
                    }
                } catch (Throwable error) {
                    composer.M.b = previousChangeList;
                    throw error;
                }
            case 3:
                Float initialValue = (Float) first;
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) second;
                Float targetValue = (Float) third;
                InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) fourth;
                // Float.equals compares by bits, so 0.0f and -0.0f count as different. Example:
                // with stored values 0f and 1f, new values 0f and 1f skip the rebuild, while 0f
                // and 2f rebuild the animation from the new pair.
                if (!initialValue.equals(transitionAnimationState.a) || !targetValue.equals(transitionAnimationState.b)) {
                    transitionAnimationState.a = initialValue;
                    transitionAnimationState.b = targetValue;
                    transitionAnimationState.f = new TargetBasedAnimation<>(infiniteRepeatableSpec, VectorConvertersKt.a, initialValue, targetValue, null);
                    ((SnapshotMutableStateImpl) transitionAnimationState.this$0.b).setValue(Boolean.TRUE);
                    transitionAnimationState.g = false;
                    transitionAnimationState.h = true;
                }
                return unit;
            case 4:
                Function1 callback = (Function1) first;
                CameraType cameraType = (CameraType) second;
                MutableState mutableState = (MutableState) third;
                MutableState mutableState2 = (MutableState) fourth;
                // The callback sees the new type before the label and the second state change. For
                // a type named Traffic, the label becomes Traffic Cams.
                callback.invoke(cameraType);
                mutableState.setValue(cameraType.getName() + " Cams");
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 5:
                ExoPlayer exoPlayer = (ExoPlayer) first;
                CameraViewModel cameraViewModel = (CameraViewModel) second;
                State state = (MutableState) third;
                MutableState toggleState = (MutableState) fourth;
                // Three outcomes: while playing, pause and set loading. When stopped and the state
                // value is 11, seek to 0 and request play when ready, leaving loading as it is.
                // Otherwise play and clear loading.
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                    cameraViewModel.loading = true;
                } else if (!exoPlayer.isPlaying() && ((Number) state.getValue()).intValue() == 11) {
                    exoPlayer.seekTo(0L);
                    exoPlayer.setPlayWhenReady(true);
                } else {
                    exoPlayer.play();
                    cameraViewModel.loading = false;
                }
                // The toggle flips on every branch, so the state must hold a Boolean. A null value
                // would fail on unboxing.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return unit;
            case 6:
                SheetState sheetState = (SheetState) first;
                FiniteAnimationSpec firstSpec = (FiniteAnimationSpec) second;
                FiniteAnimationSpec secondSpec = (FiniteAnimationSpec) third;
                FiniteAnimationSpec thirdSpec = (FiniteAnimationSpec) fourth;
                int sheetFlag = ModalBottomSheetKt.b;
                // Replaces three animation specs on the given sheet state in place. The branch
                // creates nothing and returns Unit.
                sheetState.d = firstSpec;
                sheetState.e = secondSpec;
                sheetState.b = thirdSpec;
                return unit;
            case 7:
                PreloadAdViewInstanceSupplier preloadAdViewInstanceSupplier = (PreloadAdViewInstanceSupplier) first;
                FuseAdViewInstanceFactory fuseAdViewInstanceFactory = (FuseAdViewInstanceFactory) second;
                FuseAdViewCacheStrategy.Result result = (FuseAdViewCacheStrategy.Result) third;
                List list = (List) fourth;
                // The factory builds the instance from the cache result's two parts and the list.
                // l is then called with the supplier's a before the instance is returned.
                FuseBaseAdViewInstance instance = fuseAdViewInstanceFactory.a(result.a, list, result.b);
                instance.l(preloadAdViewInstanceSupplier.a);
                return instance;
            case 8:
                Function0 firstFunction = (Function0) first;
                Function0 secondFunction = (Function0) second;
                SheetValue sheetValue = (SheetValue) third;
                Function1 valueCheck = (Function1) fourth;
                TweenSpec tweenSpec = SheetDefaultsKt.a;
                // Kinds 8 and 9 only build and return a new state object from the four stored
                // values.
                return new SheetState(firstFunction, secondFunction, sheetValue, valueCheck);
            case 9:
                SwipeToDismissBoxValue swipeToDismissBoxValue = (SwipeToDismissBoxValue) first;
                Density density = (Density) second;
                Function1 firstCallback = (Function1) third;
                Function1 secondCallback = (Function1) fourth;
                return new SwipeToDismissBoxState(swipeToDismissBoxValue, density, firstCallback, secondCallback);
            case 10:
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) first;
                UUID uuid = (UUID) second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                Context context = (Context) fourth;
                int updaterFlag = WorkForegroundUpdater.d;
                String workSpecId = uuid.toString();
                // The work spec is looked up by the UUID's string form. If none exists or its
                // state is finished, the helper is called with the message and no intent is sent.
                WorkSpec workSpec = workForegroundUpdater.c.k(workSpecId);
                if (workSpec == null || workSpec.b.isFinished()) {
                    ThrowHelpers2.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                // The foreground info is handed to b, keyed by the work spec id, before the
                // service intent is built.
                workForegroundUpdater.b.a(workSpecId, foregroundInfo);
                WorkGenerationalId generationalId = WorkSpecKt.a(workSpec);
                String dispatcherTag = SystemForegroundDispatcher.j;
                // The intent carries the notification id, the foreground service type, the
                // notification, and the spec's generational id split into id and generation. It is
                // then sent with startService.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                // Kind 10 returns null whether or not the intent was sent.
                return null;
            case 11:
                // Kind 11 and the default branch delegate to static functions in bo.app and return
                // their results unchanged.
                return bo.app.g6.a((String) first, (String) second, (String) third, (bo.app.g6) fourth);
            default:
                return bo.app.l2.a((bo.app.l2) first, (JSONObject) second, (Long) third, (List) fourth);
        }
    }

    /**
     * Generic constructor for every kind beyond the two typed ones. Its argument order maps
     * straight to first through fourth.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
