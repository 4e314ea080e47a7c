/*
 * An empty final class that holds no state and has no behaviour.
 */
package au.com.alnelin;

public final class AlneLinApplication_ComponentTreeDeps {
}
