/*
 * Adapts one captured target to several callback interfaces, and the final id picks which branch
 * of each interface method runs. For the two player ListenerSet.Event interfaces, the target is
 * the event payload, and invoke delivers it to the listener passed in. For the RxJava Consumer,
 * Function and BiFunction, the target is a function object that receives the emitted value. A
 * caller must pair each id with a target of the type that branch casts to, and must call the
 * interface method that handles that id. A mismatch shows up only as a ClassCastException at run
 * time.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.VideoSize;

import au.com.alnelin.common.base.ClosestLocationResult;
import au.com.alnelin.common.fbconfig.FBConfigHandler;
import au.com.alnelin.features.favourites.FavoritesActivity;
import au.com.alnelin.features.favourites.FavoritesCallback;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

public final class CallbackAdapter7 implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, Function, Consumer, BiFunction {
    /**
     * Set once at construction. Each switching method reads it, and any id that a method does not
     * list falls to that method's default branch.
     */
    public final int id;
    /**
     * Holds either the payload to deliver (ids 0 to 5 in invoke) or the function object to call
     * (the Rx methods). It is declared as Object, so every branch casts it first.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order.
     */
    public CallbackAdapter7(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Forwards the emitted value unchanged and returns nothing. Id 8 goes through
        // FBConfigHandler.invokeErrorConsumer instead of calling the target directly. Any id not
        // listed, such as 15 or 20, casts the target to FavoritesCallbacks.
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 8:
                FBConfigHandler.invokeErrorConsumer((FavoritesLambdas) obj2, obj);
                return;
            case 9:
                FavoritesLambdas tmp = (FavoritesLambdas) obj2;
                int stability = FavoritesActivity.$stable;
                tmp.invoke((Object) obj);
                return;
            case 10:
                CallbackDispatcher3 tmp2 = (CallbackDispatcher3) obj2;
                int stability2 = FavoritesActivity.$stable;
                tmp2.invoke((Object) obj);
                return;
            case 11:
                FavoritesLambdas tmp3 = (FavoritesLambdas) obj2;
                int stability3 = FavoritesActivity.$stable;
                tmp3.invoke((Object) obj);
                return;
            case 12:
                ConsumerDispatcher tmp5 = (ConsumerDispatcher) obj2;
                int stability5 = FavoritesActivity.$stable;
                tmp5.invoke((Object) obj);
                return;
            case 13:
                FavoritesLambdas tmp6 = (FavoritesLambdas) obj2;
                int stability6 = FavoritesActivity.$stable;
                tmp6.invoke((Object) obj);
                return;
            case 14:
                ConsumerDispatcher tmp8 = (ConsumerDispatcher) obj2;
                int stability8 = FavoritesActivity.$stable;
                tmp8.invoke((Object) obj);
                return;
            case 16:
                ((FavoritesCallback) obj2).invoke((Object) obj);
                return;
            case 17:
                ((FavoritesCallbacks) obj2).invoke((Object) obj);
                return;
            case 18:
                ((FavoritesCallbacks) obj2).invoke((Object) obj);
                return;
            case 19:
                ((FavoritesCallbacks) obj2).invoke((Object) obj);
                return;
            case 22:
                ((FavoritesCallback) obj2).invoke((Object) obj);
                return;
            case 23:
                ((FavoritesCallbacks) obj2).invoke((Object) obj);
                return;
            case 25:
                ((FavoritesCallback) obj2).invoke((Object) obj);
                return;
            default:
                ((FavoritesCallbacks) obj2).invoke((Object) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Most branches null-check the input through getClass, which throws NullPointerException
        // on null. They then cast the target's result to the Rx source type the operator needs, so
        // a result of another type fails with ClassCastException.
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            // Ids 6 and 7 hand both target and input to FBConfigHandler helpers and return their
            // result without a null check of their own.
            case 6:
                return FBConfigHandler.applyMessagesFunction((SwitchingFunction12) obj2, obj);
            case 7:
                return FBConfigHandler.applyMessageMapper((CallbackDispatcher3) obj2, obj);
            case 20:
                LambdaDispatcher2 tmp = (LambdaDispatcher2) obj2;
                obj.getClass();
                return (ObservableSource) tmp.invoke(obj);
            case 21:
                FavoritesCallbacks tmp2 = (FavoritesCallbacks) obj2;
                obj.getClass();
                return (ObservableSource) tmp2.invoke(obj);
            case 24:
                FavoritesCallbacks tmp3 = (FavoritesCallbacks) obj2;
                obj.getClass();
                return (ObservableSource) tmp3.invoke(obj);
            case 27:
                FavoritesLambdas tmp4 = (FavoritesLambdas) obj2;
                obj.getClass();
                return (SingleSource) tmp4.invoke(obj);
            case 28:
                CallbackDispatcher3 tmp5 = (CallbackDispatcher3) obj2;
                obj.getClass();
                return (SingleSource) tmp5.invoke(obj);
            // Any other id calls the target only for its side effect and returns Unit.INSTANCE,
            // discarding the target's result.
            default:
                FavoritesCallbacks tmp6 = (FavoritesCallbacks) obj2;
                obj.getClass();
                tmp6.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Here the roles reverse: the captured target is the event data and the argument is the
        // listener, so ListenerSet can pass in each listener in turn.
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            // Ids 0, 2, 4 and the default cast to the exoplayer2 Player.Listener, while ids 1 and
            // 3 cast to the media3 one. The cast must match the ListenerSet the event was sent
            // through.
            case 0:
                CueGroup p0 = (CueGroup) obj2;
                Player.Listener listener = (Player.Listener) obj;
                listener.onCues(p0);
                return;
            case 1:
                Metadata metadata = (Metadata) obj2;
                androidx.media3.common.Player.Listener listener2 = (androidx.media3.common.Player.Listener) obj;
                listener2.onMetadata(metadata);
                return;
            case 2:
                com.google.android.exoplayer2.metadata.Metadata metadata2 = (com.google.android.exoplayer2.metadata.Metadata) obj2;
                Player.Listener listener3 = (Player.Listener) obj;
                listener3.onMetadata(metadata2);
                return;
            case 3:
                VideoSize videoSize = (VideoSize) obj2;
                androidx.media3.common.Player.Listener listener4 = (androidx.media3.common.Player.Listener) obj;
                listener4.onVideoSizeChanged(videoSize);
                return;
            case 4:
                DeviceInfo p02 = (DeviceInfo) obj2;
                Player.Listener listener5 = (Player.Listener) obj;
                listener5.onDeviceInfoChanged(p02);
                return;
            // Any id outside 0 to 4 treats the target as an exoplayer2 VideoSize.
            default:
                com.google.android.exoplayer2.video.VideoSize videoSize2 = (com.google.android.exoplayer2.video.VideoSize) obj2;
                Player.Listener listener6 = (Player.Listener) obj;
                listener6.onVideoSizeChanged(videoSize2);
                return;
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Ignores the id: the target is always cast to BiLambdaDispatcher, both inputs are
        // null-checked through getClass, and the result is cast to ClosestLocationResult.
        BiLambdaDispatcher tmp = (BiLambdaDispatcher) this.target;
        obj.getClass();
        obj2.getClass();
        return (ClosestLocationResult) tmp.invoke(obj, obj2);
    }
}
