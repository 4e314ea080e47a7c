/*
 * Declares a Logger interface with no members apart from an empty companion object.
 */
package org.jetbrains.kotlin.util

interface Logger {
    companion object
}
