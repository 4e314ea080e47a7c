/*
 * Abstract base that only marks its subclasses as Kotlin three-argument functions and adds no
 * members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class BaseFunction3 implements Function3 {
}
