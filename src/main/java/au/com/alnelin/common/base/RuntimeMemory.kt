/*
 * A process-wide mutable flag that stays false until some code sets enabled.
 */
package au.com.alnelin.common.base

object RuntimeMemory {
    var enabled: Boolean = false
}
