/*
 * One adapter class serves four RxJava interfaces around a wrapped Kotlin function. As Function,
 * apply uses caseId to cast the delegate, null-checks the input, invokes the delegate and casts
 * the result to the expected source or value type. As Consumer, accept invokes the delegate chosen
 * by caseId and discards its result. As Predicate and BiFunction, test and the two-argument apply
 * ignore caseId and expect a RoomQueryLambda and a PairCombiner. caseId must match both the
 * delegate's class and the interface the adapter is used through; a mismatch throws
 * ClassCastException only when the adapter is called.
 */
package unnamed;

import au.com.alnelin.common.model.Account;
import au.com.alnelin.features.mapping.RadarImageDownloaderObservable;
import au.com.alnelin.features.mapping.RadarImageResultHandler;
import au.com.alnelin.inlinemaps.ui.OverlayUiModel;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;

/** Adapter for RxJava interfaces, providing lambda-style invocation of Function wrappers. */
public final class RxFunctionAdapter implements Function, Consumer, BiFunction, Predicate {
    /**
     * apply recognises 0 to 11, 13, 16 and 25 to 28; accept recognises 12, 14, 17, 18 and 20 to
     * 23. Any other value falls to each method's default cast.
     */
    public final int caseId;
    /**
     * The delegate is typed only as the kotlin.Function marker, so every branch must cast it to a
     * concrete class before it can be invoked.
     */
    public final kotlin.Function delegate;

public RxFunctionAdapter(kotlin.Function delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object input) {
        final int caseId = this.caseId;
        final kotlin.Function delegate = this.delegate;
        switch (caseId) {
            case 0: {
                NotificationUidCollector collector = (NotificationUidCollector) delegate;
                // getClass throws NullPointerException on a null input before the delegate runs.
                // This applies to every branch of apply.
                input.getClass();
                return (SingleSource) collector.invoke(input);
            }
            case 1: {
                DatabaseActionFunction action = (DatabaseActionFunction) delegate;
                input.getClass();
                return (ObservableSource) action.invoke(input);
            }
            case 2: {
                PushNotificationAccountHandler handler = (PushNotificationAccountHandler) delegate;
                input.getClass();
                return (ObservableSource) handler.invoke(input);
            }
            case 3: {
                ObservableSourceFunction function = (ObservableSourceFunction) delegate;
                input.getClass();
                return (ObservableSource) function.invoke(input);
            }
            case 4: {
                PushNotificationAccountHandler handler = (PushNotificationAccountHandler) delegate;
                input.getClass();
                return (ObservableSource) handler.invoke(input);
            }
            case 5: {
                PushNotificationAccountHandler handler = (PushNotificationAccountHandler) delegate;
                input.getClass();
                return (ObservableSource) handler.invoke(input);
            }
            case 6: {
                PushNotificationAccountHandler handler = (PushNotificationAccountHandler) delegate;
                input.getClass();
                return (ObservableSource) handler.invoke(input);
            }
            case 7: {
                SingleArgFunction singleArg = (SingleArgFunction) delegate;
                input.getClass();
                // Cases 7 and 27 return plain values, an Account and an OverlayUiModel, instead of
                // an ObservableSource or SingleSource as the other cases do.
                return (Account) singleArg.invoke(input);
            }
            case 8: {
                NotificationUidCollector collector = (NotificationUidCollector) delegate;
                input.getClass();
                return (ObservableSource) collector.invoke(input);
            }
            case 9: {
                PushNotificationAccountHandler handler = (PushNotificationAccountHandler) delegate;
                input.getClass();
                return (ObservableSource) handler.invoke(input);
            }
            case 10: {
                RiverStationGraphMapper riverStation = (RiverStationGraphMapper) delegate;
                input.getClass();
                return (ObservableSource) riverStation.invoke(input);
            }
            case 11: {
                PushNotificationAccountHandler handler = (PushNotificationAccountHandler) delegate;
                input.getClass();
                return (ObservableSource) handler.invoke(input);
            }
            case 13: {
                SingleArgFunction singleArg = (SingleArgFunction) delegate;
                input.getClass();
                return (SingleSource) singleArg.invoke(input);
            }
            case 16: {
                MultiActionFunction2 multiAction = (MultiActionFunction2) delegate;
                input.getClass();
                return (ObservableSource) multiAction.invoke(input);
            }
            case 25: {
                RadarLocationAction radarLocation = (RadarLocationAction) delegate;
                input.getClass();
                return (ObservableSource) radarLocation.invoke(input);
            }
            case 26: {
                RadarLocationAction radarLocation = (RadarLocationAction) delegate;
                input.getClass();
                return (ObservableSource) radarLocation.invoke(input);
            }
            case 27: {
                SingleArgFunction singleArg = (SingleArgFunction) delegate;
                input.getClass();
                return (OverlayUiModel) singleArg.invoke(input);
            }
            case 28: {
                MultiLambda multiLambda = (MultiLambda) delegate;
                input.getClass();
                return (ObservableSource) multiLambda.invoke(input);
            }
            // Every caseId not listed above lands here, including 12, 14, 15 and 17 to 24, and
            // casts the delegate to TransitionMapLambda.
            default: {
                TransitionMapLambda transitionMap = (TransitionMapLambda) delegate;
                input.getClass();
                return (ObservableSource) transitionMap.invoke(input);
            }
        }
    }

    @Override
    public void accept(Object input) {
        final int caseId = this.caseId;
        final kotlin.Function delegate = this.delegate;
        // accept passes the input straight to the delegate, without the getClass check apply uses,
        // and ignores what the delegate returns.
        switch (caseId) {
            case 12: {
                ((PushNotificationAccountHandler) delegate).invoke(input);
                break;
            }
            case 14: {
                ((SingleArgFunction) delegate).invoke(input);
                break;
            }
            case 17: {
                ((SwitchFunction1) delegate).invoke(input);
                break;
            }
            case 18: {
                ((BranchingFunction1) delegate).invoke(input);
                break;
            }
            case 20: {
                ((RadarUpdateCallback) delegate).invoke(input);
                break;
            }
            case 21: {
                ((NotificationUidCollector) delegate).invoke(input);
                break;
            }
            case 22: {
                SingleArgFunction singleArg = (SingleArgFunction) delegate;
                RadarImageDownloaderObservable downloader = RadarImageDownloaderObservable.instance;
                singleArg.invoke(input);
                break;
            }
            case 23: {
                RadarImageResultHandler resultHandler = (RadarImageResultHandler) delegate;
                RadarImageDownloaderObservable downloader = RadarImageDownloaderObservable.instance;
                resultHandler.invoke(input);
                break;
            }
            // This is the default for accept: 15, 19 and any value from 24 upward cast the
            // delegate to ListMapper.
            default: {
                ListMapper listMapper = (ListMapper) delegate;
                RadarImageDownloaderObservable downloader = RadarImageDownloaderObservable.instance;
                listMapper.invoke(input);
                break;
            }
        }
    }

    @Override
    public boolean test(Object input) {
        // caseId is not consulted here. The delegate must be a RoomQueryLambda, and its result is
        // unboxed from Boolean, so a null result throws NullPointerException.
        RoomQueryLambda query = (RoomQueryLambda) this.delegate;
        input.getClass();
        return ((Boolean) query.invoke(input)).booleanValue();
    }

    @Override
    public Object apply(Object value1, Object value2) {
        // caseId is ignored here too. Both values are null-checked before PairCombiner runs, and
        // its result must be a kotlin Pair.
        PairCombiner combiner = (PairCombiner) this.delegate;
        value1.getClass();
        value2.getClass();
        return (Pair) combiner.invoke(value1, value2);
    }
}
