/*
 * Adapts a single-argument callback into a function whose behaviour is chosen by an integer tag.
 * Most tags cast the argument to Throwable and report only false to the callback. Tags 0, 1 and 14
 * forward a Boolean, tag 8 forwards each list element, and tags 2, 9 and 11 return a value built
 * from the callback's result.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.platform.InspectorInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator

class EventSink(
	/** Selects what [invoke] does with its argument and [callback]. */
	val tag: Int, val callback: ((Any?) -> Any?)?
) : (Any?) -> Any? {

	/**
	 * Returns Unit for every tag except 2, 4, 9 and 11. A wrong argument type throws
	 * ClassCastException, and a null callback throws NullPointerException wherever !! is applied.
	 */
	override fun invoke(p1: Any?): Any? = when (tag) {
		0 -> { val b = p1 as Boolean
			callback!!.invoke(b)
			Unit
		}
		1 -> { val successful = p1 as Boolean
			callback!!.invoke(successful)
			Unit
		}
		2 -> { val throwable = p1 as Throwable
			// Keeps the recreated exception only if it carries the original message
			kotlin.run {
				try {
					// For example, a callback that turns IOException("x") into a new exception
					// with message "x", or "java.io.IOException: x", yields that new exception.
					// Any other message, or an exception thrown by the callback, yields null.
					val newRet: Throwable = callback!!.invoke(throwable) as Throwable
					if (throwable.message == newRet.message || newRet.message == throwable.toString()) newRet else null
				} catch (e: Throwable) {
					null
				}
			}
		}
		3 -> { val e = p1 as Throwable
			// The throwable itself is never passed on. In this branch and the other Throwable-only
			// tags, the callback learns only that the outcome was false.
			callback!!.invoke(false)
			Unit
		}
		4 -> { val it = p1 as AnimatedContentTransitionScope<*>
			val destination = (it.a() as NavBackStackEntry).b as ComposeNavigator.Destination
			for (parent in NavDestination.Companion.b(destination)) {
			}
			callback?.invoke(it) as SizeTransform?
		}
		5 -> { p1 as InspectorInfo
			throw NullPointerException()
		}
		6 -> { val e = p1 as Throwable
			callback!!.invoke(false)
			Unit
		}
		7 -> { val throwable = p1 as Throwable
			callback!!.invoke(false)
			Unit
		}
		8 -> { val list = p1 as List<*>
			for (v in list) {
				// Elements are delivered in list order, with one call each, and an empty list
				// makes no calls.
				callback!!.invoke(v)
			}
			Unit
		}
		9 -> { val invalid = p1 as SnapshotIdSet
			val handled = callback!!.invoke(invalid) as Snapshot
			// SnapshotKt.d is reassigned only while holding the lock on SnapshotKt.c, and the
			// snapshot returned by the callback is then returned to the caller.
			synchronized(SnapshotKt.c) {
				SnapshotKt.d = SnapshotKt.d.e(handled.g())
			}
			handled
		}
		10 -> { val invalid = p1 as Throwable
			callback!!.invoke(false)
			Unit
		}
		11 -> { val id = p1 as Long
			// Unlike the Boolean tags, this branch passes the callback's return value back to the
			// caller.
			callback!!.invoke(id)
		}
		12 -> { val it = p1 as Throwable
			callback!!(false)
			Unit
		}
		13 -> { val it = p1 as Throwable
			callback!!(false)
			Unit
		}
		14 -> { val it = p1 as Boolean
			callback!!(it)
			Unit
		}
		15 -> { val e = p1 as Throwable
			callback!!(false)
			Unit
		}
		16 -> { val it = p1 as Throwable
			callback!!(false)
			Unit
		}
		17 -> { val t = p1 as Throwable
			callback!!(false)
			Unit
		}
		else -> { val throwable = p1 as Throwable
			callback!!.invoke(false)
			Unit
		}
	} // end when
}
