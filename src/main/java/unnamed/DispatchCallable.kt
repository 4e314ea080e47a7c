/*
 * Wraps a deferred action as a no-argument function, with the action chosen by mode each time
 * invoke runs, so one instance can repeat its action. Modes 0, 2, 4 and 5 hold their own logic and
 * return Unit. Every other branch forwards both arguments to a static helper and returns that
 * helper's result. Nothing happens at construction: the arguments are only cast inside invoke, so
 * a wrong type shows up as a ClassCastException at call time.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.window.layout.WindowInfoTrackerImpl
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.widget.WidgetManager
import au.com.alnelin.features.widget.moon.MoonWidget
import au.com.alnelin.features.widget.radar.RadarWidget
import au.com.alnelin.features.widget.rainfall.RainfallWidget
import au.com.alnelin.features.widget.sun.SunWidget
import au.com.alnelin.features.widget.swell.SwellWidget
import au.com.alnelin.features.widget.tides.TidesWidget
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.weather.WeatherWidget
import au.com.alnelin.features.widget.weather._5x3.WeatherWidget5x3
import au.com.alnelin.features.widget.wind.WindWidget
import com.braze.support.WebContentUtils
import com.braze.ui.support.ViewUtils
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import org.json.JSONArray

public class DispatchCallable(
  @JvmField val mode: Int,
  @JvmField val firstArg: Any?,
  @JvmField val secondArg: Any?
) : Function0<Any?> {
  /**
   * Any mode outside 0 to 28, including negative values, falls through to the final helper.
   */
  public override fun invoke(): Any? = when(this.mode) {
    0 -> {
      val onClick = this.firstArg as Function1<Boolean, Unit>
      val showSheet = this.secondArg as MutableState<Boolean>
      // The state is toggled before the callback, so the callback receives the new value. For
      // example, false becomes true and onClick gets true.
      showSheet.value = !showSheet.value
      onClick.invoke(showSheet.value)
      Unit
    }
    1 -> ViewUtils.f(this.firstArg as View, this.secondArg as ViewGroup)
    2 -> {
      val backStackEntry: NavController = this.firstArg as NavHostController
      val activity = this.secondArg as WarningsOverviewActivity
      // The activity finishes only when h() returns false. If it is the task root, MainActivity's
      // root intent is started before finish.
      if (!backStackEntry.h()) {
        if (activity.isTaskRoot) {
          val intent = MainActivity.createRootIntent(activity)
          activity.startActivity(intent)
        }
        activity.finish()
      }
      Unit
    }
    3 -> WebContentUtils.h(this.firstArg as File, this.secondArg as String?)
    4 -> {
      // Despite its name, this is the WidgetManager instance. The widget updates go through its
      // static method, while the refresh bookkeeping below is this instance's own state.
      val resolvedContext = this.firstArg as WidgetManager
      val context = this.secondArg as Context
      WidgetManager.updateWidgets(context, WeatherWidget::class.java)
      WidgetManager.updateWidgets(context, WeatherWidget5x3::class.java)
      WidgetManager.updateWidgets(context, RainfallWidget::class.java)
      WidgetManager.updateWidgets(context, WindWidget::class.java)
      WidgetManager.updateWidgets(context, MoonWidget::class.java)
      WidgetManager.updateWidgets(context, SwellWidget::class.java)
      WidgetManager.updateWidgets(context, TidesWidget::class.java)
      WidgetManager.updateWidgets(context, SunWidget::class.java)
      WidgetManager.updateWidgets(context, UvWidget::class.java)
      WidgetManager.updateWidgets(context, RadarWidget::class.java)
      // The flag is cleared, and the time stamped, only after all ten widget classes are updated.
      // If an update throws, isRefreshing stays true and the disposable is not disposed.
      resolvedContext.isRefreshing = false
      resolvedContext.lastRefreshTime = Date()
      val avMonitor = resolvedContext.refreshDisposable
      // A null disposable is skipped, so this branch also works when no refresh subscription
      // exists.
      avMonitor?.dispose()
      Unit
    }
    5 -> {
      val tracker = this.firstArg as WindowInfoTrackerImpl
      val listener = this.secondArg as WindowLayoutListener
      tracker.b.a(listener)
      Unit
    }
    // From here on, each branch is a straight pass-through. The casts must match the helper's
    // parameter types exactly, because they are the only check on firstArg and secondArg.
    6 -> com.braze.storage.a.a(this.firstArg as Context?, this.secondArg as com.braze.storage.a)
    // Modes 7 and 8, like 20 and 21, and 24 and 25, call same-named helpers on the same class.
    // Which one is called depends only on the argument types cast here.
    7 -> bo.app.a0.a(this.firstArg as String, this.secondArg as View)
    8 -> bo.app.a0.a(this.firstArg as bo.app.x, this.secondArg as String)
    9 -> com.braze.storage.b.a(this.firstArg as Context?, this.secondArg as com.braze.storage.b)
    10 -> com.inmobi.media.c.a(this.firstArg as com.inmobi.media.c, this.secondArg as com.inmobi.media.s5)
    11 -> com.braze.storage.d.a(this.firstArg as Context?, this.secondArg as com.braze.storage.d)
    12 -> bo.app.d0.a(this.firstArg as bo.app.d0, this.secondArg as MutableList<Any?>)
    13 -> bo.app.e2.a(this.firstArg as bo.app.e2, this.secondArg as bo.app.y8)
    14 -> bo.app.f4.a(this.firstArg as bo.app.l4, this.secondArg as bo.app.id)
    15 -> com.braze.storage.g.a(this.firstArg as Context?, this.secondArg as com.braze.storage.g)
    16 -> bo.app.g6.a(this.firstArg as bo.app.g6, this.secondArg as Int)
    17 -> com.braze.storage.h.a(this.firstArg as Context?, this.secondArg as com.braze.storage.h)
    18 -> bo.app.h0.a(this.firstArg as bo.app.h0, this.secondArg as bo.app.t9)
    19 -> com.braze.storage.j.a(this.firstArg as Context?, this.secondArg as com.braze.storage.j)
    20 -> bo.app.j1.b(this.firstArg as String, this.secondArg as Array<String>)
    21 -> bo.app.j1.b(this.firstArg as String, this.secondArg as bo.app.mf)
    22 -> com.braze.storage.k.a(this.firstArg as Context?, this.secondArg as com.braze.storage.k)
    23 -> com.braze.storage.l.a(this.firstArg as Context?, this.secondArg as com.braze.storage.l)
    24 -> bo.app.l2.a(this.firstArg as bo.app.l2, this.secondArg as JSONArray)
    25 -> bo.app.l2.a(this.firstArg as bo.app.l2, this.secondArg as bo.app.re)
    26 -> bo.app.ld.a(this.firstArg as String, this.secondArg as MutableSet<Any?>)
    27 -> bo.app.mg.a(this.firstArg as bo.app.v9, this.secondArg as Ref.ObjectRef<*>)
    28 -> com.braze.storage.n.a(this.firstArg as Context?, this.secondArg as com.braze.storage.n)
    else -> bo.app.n.a(this.firstArg as MutableSet<Any?>, this.secondArg as MutableList<Any?>)
  }
}
