/*
 * One callback object that serves as an RxJava Function, Consumer and BiFunction, a media3
 * reordering-queue output consumer and a Play services task Continuation, all forwarding to a
 * single stored target. Which interface method runs depends on where the instance is registered.
 * In accept and both apply methods, classId decides what type target is cast to, so an id and
 * target that don't match fail with ClassCastException at call time. consume and then ignore
 * classId entirely.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ts.SeiReader;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.settings.settings.LogFileErrorAction;
import au.com.alnelin.features.settings.settings.LogFileLoadAction;
import au.com.alnelin.features.settings.signin.LoginResultHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

public final class MultiCallback implements Function, Consumer, ReorderingBufferQueue.OutputConsumer, Continuation, BiFunction {
   public final int classId;
   /**
    * Receiver of every forwarded call; its runtime type must agree with classId for whichever
    * interface method is used.
    */
   public final Object target;

   public MultiCallback(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public void consume(long presentationTimeUs, ParsableByteArray buffer) {
      // Ignores classId: the target must be a SeiReader, whose b field is handed to CeaUtil.a with
      // the timestamp and buffer.
      CeaUtil.a(presentationTimeUs, buffer, ((SeiReader)this.target).b);
   }

   @Override
   public void accept(Object value) {
      int classId = this.classId;
      Object target = this.target;
      // Ids 4 and 5 expect function targets, 19 and 20 log-file actions, and 23 and every unlisted
      // id a LoginResultHandler; any return value is dropped.
      switch(classId) {
      case 4: {
         MultiCaseFunction2 function = (MultiCaseFunction2)target;
         Set screens = ScreenNavigatorImpl.screenSet;
         function.invoke(value);
         break;
      }
      case 5: {
         DisposableFunction function = (DisposableFunction)target;
         Set screens = ScreenNavigatorImpl.screenSet;
         function.invoke(value);
         break;
      }
      case 19:
         ((LogFileLoadAction)target).invoke(value);
         break;
      case 20:
         ((LogFileErrorAction)target).invoke(value);
         break;
      case 23:
         ((LoginResultHandler)target).invoke(value);
         break;
      default:
         ((LoginResultHandler)target).invoke(value);
      }

   }

   @Override
   public Object apply(Object value) {
      int classId = this.classId;
      Object target = this.target;
      // Java tests all labelled cases before default, so its place in the middle changes nothing;
      // ids 4 to 7, 14, 18 to 20, 23, 25 and any other unlisted id go to SwitchLambda.
      switch(classId) {
      case 0:
         // value.getClass() throws NullPointerException on a null input before the target runs;
         // every case repeats this check.
         value.getClass();
         return (ObservableSource)((SubscriptionUseCaseInvoker)target).invoke(value);
      case 1:
         value.getClass();
         return (SingleSource)((SingleReturningFunction)target).invoke(value);
      case 2:
         value.getClass();
         return (SingleSource)((SingleReturningFunction)target).invoke(value);
      case 3:
         value.getClass();
         return (SingleSource)((PlaceablesPlacer)target).invoke(value);
      default:
         value.getClass();
         return (ObservableSource)((SwitchLambda)target).invoke(value);
      case 8:
         value.getClass();
         return (ObservableSource)((ActionDispatcher4)target).invoke(value);
      case 9:
         value.getClass();
         return (ObservableSource)((SettingsResultHandler)target).invoke(value);
      case 10:
         value.getClass();
         return (ObservableSource)((SettingsResultHandler)target).invoke(value);
      case 11:
         value.getClass();
         return (ObservableSource)((SettingsLogfileFunction)target).invoke(value);
      case 12:
         value.getClass();
         return (ObservableSource)((SettingsResultHandler)target).invoke(value);
      case 13:
         value.getClass();
         return (ObservableSource)((SettingsLogfileFunction)target).invoke(value);
      case 15:
         value.getClass();
         ((MultiActionLambda3)target).invoke(value);
         // Unlike id 17, which returns the same target type's result, id 15 discards it and
         // returns Unit.
         return Unit.INSTANCE;
      case 16:
         value.getClass();
         return (ObservableSource)((RiverStationGraphMapper)target).invoke(value);
      case 17:
         value.getClass();
         return (ObservableSource)((MultiActionLambda3)target).invoke(value);
      case 21:
         value.getClass();
         return (ObservableSource)((ActionDispatcher4)target).invoke(value);
      case 22:
         value.getClass();
         return (ObservableSource)((ActionDispatcher4)target).invoke(value);
      case 24:
         value.getClass();
         return (ObservableSource)((SignInFlowInvoker)target).invoke(value);
      case 26:
         value.getClass();
         return (ObservableSource)((SignInFlowInvoker)target).invoke(value);
      case 27:
         value.getClass();
         return (ObservableSource)((SignInFlowInvoker)target).invoke(value);
      case 28:
         value.getClass();
         return (ObservableSource)((SignInFlowInvoker)target).invoke(value);
      }
   }

   @Override
   public Object then(Task task) {
      // Ignores classId; the target must be a SessionReportingCoordinator, passed with the
      // finished task to its static b method.
      return SessionReportingCoordinator.b((SessionReportingCoordinator)this.target, task);
   }

   @Override
   public Object apply(Object first, Object second) {
      int classId = this.classId;
      Object target = this.target;
      // Both arguments are null-checked first; id 14 casts the target's result to Pair and every
      // other id to WeatherResult, so the target must return the matching type.
      switch(classId) {
      case 14:
         first.getClass();
         second.getClass();
         return (Pair)((SaverDispatchFunction)target).invoke(first, second);
      default:
         first.getClass();
         second.getClass();
         return (WeatherResult)((SaverDispatchFunction)target).invoke(first, second);
      }
   }
}
