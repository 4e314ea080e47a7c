/*
 * Bundles several unrelated one-argument callbacks into one class. The constructor fixes a
 * selector, a target, two extra arguments and a flag, and invoke casts those fields and its own
 * argument as the selector requires. The branches draw a bitmap in a Compose draw scope,
 * optionally mirrored; push a loaded weather result into the moon presenter and its view; delegate
 * to a Braze JavaScript interface helper; act on a URL annotation at a clicked text offset; and
 * react to a WorkManager worker error. Every branch except the Braze one returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.tracing.Trace;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkerWrapper;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.features.moon.MoonPresenter;
import au.com.alnelin.features.moon.MoonView;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.forecast.MoonphaseForecast;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
   /**
    * Chooses the branch in invoke: 0 draws, 1 handles a weather result, 2 delegates to the Braze
    * interface, 3 handles a text click, and any other value handles a worker error.
    */
   public final int kind;
   public final Object target;
   public final Object arg1;
   public final Object arg2;
   public final boolean flag;

   public MultiActionLambda(int kind, Object target, Object arg1, Object arg2, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * Takes the selector last and restricts the two extra arguments to strings. Both constructors
    * fill the same five fields.
    */
   public MultiActionLambda(Object target, String arg1, String arg2, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      boolean flag = this.flag;
      Object target = this.target;
      switch(kind) {
      case 0:
         Function0 shouldDraw = (Function0)target;
         ImageBitmap bitmap = (ImageBitmap)arg1;
         BlendModeColorFilter filter = (BlendModeColorFilter)arg2;
         ContentDrawScope scope = (ContentDrawScope)obj;
         scope.n2();
         // The Function0 is called on every draw, so whether the bitmap appears is decided each
         // time rather than once at construction.
         if (((Boolean)shouldDraw.invoke()).booleanValue()) {
            if (flag) {
               // draw the bitmap mirrored horizontally
               long pivot = scope.a2();
               CanvasDrawScope$drawContext$1 drawContext = scope.S1();
               long previousSize = drawContext.d();
               drawContext.a().m();

               // The finally block passes the size saved before the transform to
               // MiscHelpers.restoreDrawContext, so later drawing does not inherit the changed
               // context even if drawing the bitmap throws.
               try {
                  drawContext.a.f(-1.0F, 1.0F, pivot);
                  DrawScope.e0(scope, bitmap, 0L, 0.0F, filter, 0, 46);
               } finally {
                  MiscHelpers.restoreDrawContext(drawContext, previousSize);
               }
            } else {
               DrawScope.e0(scope, bitmap, 0L, 0.0F, filter, 0, 46);
            }
         }

         return unit;
      case 1:
         MoonPresenter presenter = (MoonPresenter)target;
         String label = (String)arg1;
         String displayText = (String)arg2;
         WeatherResult result = (WeatherResult)obj;
         result.getClass();
         // A null label is replaced with an empty string before it is stored, so after this branch
         // runs selectedLabel is never null.
         String selected = label;
         if (label == null) {
            selected = "";
         }

         presenter.selectedLabel = selected;
         Weather weather = result.getWeather();
         // Writes the location's time zone into the shared DataFacade.current object, so the
         // change reaches every reader of that field, not just this presenter.
         DataFacade.current.timeZone = weather.getLocation().getTimeZone();
         MoonView view = (MoonView)presenter.view;
         // The view may be absent. The forecast is shown only when a view is present, while the
         // label, the time zone and the tracking updates still run without one.
         if (view != null) {
            MoonphaseForecast forecast = weather.getForecasts().getMoonphasesForecast();
            forecast.getClass();
            view.showForecast(forecast, result.getUnits(), displayText, result.isOfflineData(), result.getLastUpdateTime());
         }

         // When the flag is set, the loading indicator is shown after the forecast, and the view
         // is read again for its own null check.
         if (flag) {
            BaseLoadingView loadingView = (MoonView)presenter.view;
            if (loadingView != null) {
               loadingView.showLoading();
            }
         }

         presenter.trackWeatherProperties(weather, result.getUnits());
         return unit;
      case 2:
         return UserJavascriptInterfaceBase.b((UserJavascriptInterfaceBase)target, (String)arg1, (String)arg2, flag, (BrazeUser)obj);
      case 3:
         AnnotatedString text = (AnnotatedString)target;
         UriHandler uriHandler = (UriHandler)arg1;
         Function1 onLinkClick = (Function1)arg2;
         int offset = ((Integer)obj).intValue();
         // Passes the clicked offset as both ends together with the tag "URL". A null range means
         // the click does nothing.
         AnnotatedString.Range range = (AnnotatedString.Range)CollectionsKt.z(text.c(offset, offset, "URL"));
         if (range != null) {
            Object url = range.a;
            // The flag chooses between opening the annotation's value directly through the
            // UriHandler and handing it to the caller's onLinkClick callback.
            if (flag) {
               uriHandler.openUri((String)url);
            } else {
               onLinkClick.invoke(url);
            }
         }

         return unit;
      default:
         ListenableWorker worker = (ListenableWorker)target;
         String traceTag = (String)arg1;
         WorkerWrapper wrapper = (WorkerWrapper)arg2;
         Throwable error = (Throwable)obj;
         // Only a WorkerStoppedException stops the worker, passing on the value it carries. Any
         // other error skips this step.
         if (error instanceof WorkerStoppedException) {
            worker.stop(((WorkerStoppedException)error).a);
         }

         // Both conditions must hold. With a null tag nothing reaches Trace.b, even when the flag
         // is set.
         if (flag && traceTag != null) {
            ConfigurationKt$createDefaultTracer$tracer$1 tracer = wrapper.f.m;
            int hashCode = wrapper.a.hashCode();
            tracer.getClass();
            Trace.b(hashCode, traceTag);
         }

         return unit;
      }
   }
}
