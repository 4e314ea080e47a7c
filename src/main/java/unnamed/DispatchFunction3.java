/*
 * Adapter that lets one stored Kotlin function serve as an RxJava Consumer, Function or
 * BiFunction, with type deciding which concrete function class the stored object is cast to.
 * accept forwards a value for its side effect, the one-argument apply returns the result cast to
 * SingleSource or ObservableSource, and the two-argument apply returns it cast to Pair or Triple.
 * The type fixed at construction must match both the stored function's class and the interface
 * method that gets called, or a cast throws ClassCastException.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Triple;

public final class DispatchFunction3 implements Function, Consumer, BiFunction {
   public final kotlin.Function function;
   /**
    * The same class can sit under different codes: WeatherLambdaDispatcher is used with type 16 in
    * accept and with type 21 in apply.
    */
   public final int type;


   @Override
   public void accept(Object value) {
      // Any type not listed, such as 0 or 26, lands in the default branch and is cast to
      // WeatherWidgetCallback.
      switch(this.type) {
      case 1:
         ((WarningListLambda)this.function).invoke(value);
         break;
      case 2:
         ((WeatherWarningHandler)this.function).invoke(value);
         break;
      case 3:
         ((WeatherWarningHandler)this.function).invoke(value);
         break;
      case 5:
         ((DispatchFunction)this.function).invoke(value);
         break;
      case 8:
         ((ForecastWidgetCallback)this.function).invoke(value);
         break;
      case 10:
         ((ForecastWidgetCallback)this.function).invoke(value);
         break;
      case 13:
         ((ForecastWidgetCallback)this.function).invoke(value);
         break;
      case 16:
         ((WeatherLambdaDispatcher)this.function).invoke(value);
         break;
      case 18:
         ((WeatherWidgetCallback)this.function).invoke(value);
         break;
      case 19:
         ((ResultMapper)this.function).invoke(value);
         break;
      case 20:
         ((RxErrorHandlerFactory)this.function).invoke(value);
         break;
      case 22:
         ((DispatchFunction)this.function).invoke(value);
         break;
      case 25:
         ((WeatherWidgetCallback)this.function).invoke(value);
         break;
      default:
         ((WeatherWidgetCallback)this.function).invoke(value);
      }

   }

   @Override
   public Object apply(Object value) {
      // Type 0 is the only branch whose result is cast to SingleSource; every other type expects
      // an ObservableSource, and unlisted types are cast to WeatherWidgetFunction.
      switch(this.type) {
      case 0:
         WarningListLambda warningList = (WarningListLambda)this.function;
         return (SingleSource)warningList.invoke(value);
      case 4:
         WeeklyForecastLocationHandler locationHandler = (WeeklyForecastLocationHandler)this.function;
         return (ObservableSource)locationHandler.invoke(value);
      case 6:
         locationHandler = (WeeklyForecastLocationHandler)this.function;
         return (ObservableSource)locationHandler.invoke(value);
      case 11:
         locationHandler = (WeeklyForecastLocationHandler)this.function;
         return (ObservableSource)locationHandler.invoke(value);
      case 21:
         WeatherLambdaDispatcher dispatcher = (WeatherLambdaDispatcher)this.function;
         return (ObservableSource)dispatcher.invoke(value);
      case 23:
         WeatherWidgetFunction widgetFunction = (WeatherWidgetFunction)this.function;
         return (ObservableSource)widgetFunction.invoke(value);
      case 24:
         widgetFunction = (WeatherWidgetFunction)this.function;
         return (ObservableSource)widgetFunction.invoke(value);
      case 26:
         widgetFunction = (WeatherWidgetFunction)this.function;
         return (ObservableSource)widgetFunction.invoke(value);
      default:
         widgetFunction = (WeatherWidgetFunction)this.function;
         return (ObservableSource)widgetFunction.invoke(value);
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      SwitchFunction22 combiner;
      // Every branch casts to SwitchFunction22; type 15 expects a Triple back and all other types
      // a Pair, so the stored function must return the shape that matches its type.
      switch(this.type) {
      case 7:
         combiner = (SwitchFunction22)this.function;
         return (Pair)combiner.invoke(first, second);
      case 9:
         combiner = (SwitchFunction22)this.function;
         return (Pair)combiner.invoke(first, second);
      case 12:
         combiner = (SwitchFunction22)this.function;
         return (Pair)combiner.invoke(first, second);
      case 14:
         combiner = (SwitchFunction22)this.function;
         return (Pair)combiner.invoke(first, second);
      case 15:
         combiner = (SwitchFunction22)this.function;
         return (Triple)combiner.invoke(first, second);
      case 17:
         combiner = (SwitchFunction22)this.function;
         return (Pair)combiner.invoke(first, second);
      default:
         combiner = (SwitchFunction22)this.function;
         return (Pair)combiner.invoke(first, second);
      }
   }

   /**
    * Nothing checks type against the function's class here, so a mismatch shows up only later,
    * inside the RxJava callback.
    */
   public DispatchFunction3(kotlin.Function function, int type) {
      this.type = type;
      this.function = function;
   }
}
