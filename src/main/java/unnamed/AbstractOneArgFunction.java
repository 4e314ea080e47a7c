/*
 * Abstract base for one-argument Kotlin function objects; it adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractOneArgFunction implements Function1 {
}
