/*
 * Binds one captured target to eight callback interfaces: RxJava, both BinarySearchSeeker
 * converters, ReorderingBufferQueue, Google Play ads and tasks. In the methods that switch, the id
 * chooses the branch. Most branches cast the target to a function object and forward the argument,
 * while the seek converter and reward listener read data from the target or pass it an event. The
 * id must agree with both the target's type and the interface method the caller uses, since a
 * wrong pairing fails only as a ClassCastException.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.jalsalin.fuseappsdk.ads.fullscreen.GamFullScreenAd;
import com.jalsalin.fuseappsdk.ads.fullscreen.GamRewardedAd;
import com.jalsalin.fuseappsdk.ads.fullscreen.GamRewardedInterstitialAd;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class MultiCallbackAdapter3 implements Function, Consumer, BinarySearchSeeker.SeekTimestampConverter, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, OnUserEarnedRewardListener, BiFunction, OnSuccessListener {
    public final int id;
    /**
     * Declared as Object; each branch casts it to the type its id expects.
     */
    public final Object target;

    public MultiCallbackAdapter3(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Id 5 hands the target and the TriggeredInAppMessage to FirebaseInAppMessaging.a. Ids 9
        // and 27 and every unlisted id forward the value to the target, which must be a
        // CustomAlertListHandler for all but 9.
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) obj2, (TriggeredInAppMessage) obj);
                return;
            case 9:
                ((ObservableFunctionB) obj2).invoke((Object) obj);
                return;
            case 27:
                ((CustomAlertListHandler) obj2).invoke((Object) obj);
                return;
            default:
                CustomAlertListHandler tmp = (CustomAlertListHandler) obj2;
                tmp.invoke((Object) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Every branch null-checks the input through getClass and casts the result to the type the
        // Rx operator expects: ObservableSource, SingleSource, Pair or List. The default label
        // sits mid-switch but still catches only ids without a case, such as 5, 7 or 21.
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RiverStationGraphMapper tmp = (RiverStationGraphMapper) obj2;
                obj.getClass();
                return (ObservableSource) tmp.invoke(obj);
            case 1:
                FavoritesLambdas tmp2 = (FavoritesLambdas) obj2;
                obj.getClass();
                return (ObservableSource) tmp2.invoke(obj);
            case 2:
                SwitchingFunction12 tmp3 = (SwitchingFunction12) obj2;
                obj.getClass();
                return (Pair) tmp3.invoke(obj);
            case 3:
                SwitchingFunction12 tmp4 = (SwitchingFunction12) obj2;
                obj.getClass();
                return (Pair) tmp4.invoke(obj);
            case 4:
                CallbackDispatcher3 tmp5 = (CallbackDispatcher3) obj2;
                obj.getClass();
                return (SingleSource) tmp5.invoke(obj);
            default:
                CustomAlertListHandler tmp6 = (CustomAlertListHandler) obj2;
                obj.getClass();
                return (ObservableSource) tmp6.invoke(obj);
            case 8:
                ObservableFunctionB tmp7 = (ObservableFunctionB) obj2;
                obj.getClass();
                return (ObservableSource) tmp7.invoke(obj);
            case 13:
                SwitchingFunction12 tmp8 = (SwitchingFunction12) obj2;
                obj.getClass();
                return (SingleSource) tmp8.invoke(obj);
            case 14:
                LambdaDispatcher2 tmp9 = (LambdaDispatcher2) obj2;
                obj.getClass();
                return (SingleSource) tmp9.invoke(obj);
            case 15:
                CameraWidgetFunction tmp10 = (CameraWidgetFunction) obj2;
                obj.getClass();
                return (ObservableSource) tmp10.invoke(obj);
            case 16:
                CameraWidgetMapper tmp11 = (CameraWidgetMapper) obj2;
                obj.getClass();
                return (ObservableSource) tmp11.invoke(obj);
            case 17:
                CameraWidgetMapper tmp12 = (CameraWidgetMapper) obj2;
                obj.getClass();
                return (ObservableSource) tmp12.invoke(obj);
            case 18:
                CameraWidgetFunction tmp13 = (CameraWidgetFunction) obj2;
                obj.getClass();
                return (ObservableSource) tmp13.invoke(obj);
            case 19:
                CallbackDispatcher3 tmp19 = (CallbackDispatcher3) obj2;
                obj.getClass();
                return (ObservableSource) tmp19.invoke(obj);
            case 20:
                LambdaDispatcher2 tmp14 = (LambdaDispatcher2) obj2;
                obj.getClass();
                return (SingleSource) tmp14.invoke(obj);
            case 22:
                ConditionsLambda tmp15 = (ConditionsLambda) obj2;
                obj.getClass();
                return (ObservableSource) tmp15.invoke(obj);
            case 23:
                SwitchingFunction12 tmp16 = (SwitchingFunction12) obj2;
                obj.getClass();
                return (SingleSource) tmp16.invoke(obj);
            case 24:
                SwitchingFunction12 tmp17 = (SwitchingFunction12) obj2;
                obj.getClass();
                return (SingleSource) tmp17.invoke(obj);
            case 25:
                MultiFunction tmp18 = (MultiFunction) obj2;
                obj.getClass();
                return (List) tmp18.invoke(obj);
        }
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void a(long j, ParsableByteArray data) {
        CeaUtil.consume(j, data, ((FragmentedMp4Extractor) this.target).ceaTrackOutputs);
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Ignores the id. Both inputs are null-checked, and the BiLambdaDispatcher's result is
        // cast to List.
        BiLambdaDispatcher tmp = (BiLambdaDispatcher) this.target;
        obj.getClass();
        obj2.getClass();
        return (List) tmp.invoke(obj, obj2);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Forwards the success result to the MultiLambda target with no null check, unlike the Rx
        // branches.
        MultiLambda tmp = (MultiLambda) this.target;
        int i = GetCredentialController.j;
        tmp.invoke(obj);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        // One method serves both converter interfaces because their signatures match. Id 6 expects
        // the exoplayer2 FlacStreamMetadata and lets getSampleNumber do the conversion; any other
        // id expects the media3 one.
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 6:
                return ((FlacStreamMetadata) obj).getSampleNumber(j);
            default:
                androidx.media3.extractor.FlacStreamMetadata flacStreamMetadata = (androidx.media3.extractor.FlacStreamMetadata) obj;
                // Converts microseconds to a sample index by multiplying by sampleRate and
                // dividing by one million with truncation, then clamping into 0 to totalSamples -
                // 1. With sampleRate 48000, j = 1,500,000 gives 72,000, which clamps to 59,999
                // when totalSamples is 60,000; j = 10 gives 480,000 / 1,000,000 = 0.
                return Util.constrainValue((flacStreamMetadata.sampleRate * j) / 1000000, 0L, flacStreamMetadata.totalSamples - 1);
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Id 11 expects a GamRewardedAd and builds the RewardEvent with 0; any other id expects a
        // GamRewardedInterstitialAd and uses 1. Both branches null-check rewardItem first, so a
        // null item throws before b is called.
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 11:
                GamFullScreenAd ad = (GamRewardedAd) obj;
                rewardItem.getClass();
                ad.b(new RewardEvent(rewardItem, 0));
                return;
            default:
                GamFullScreenAd ad2 = (GamRewardedInterstitialAd) obj;
                rewardItem.getClass();
                ad2.b(new RewardEvent(rewardItem, 1));
                return;
        }
    }
}
