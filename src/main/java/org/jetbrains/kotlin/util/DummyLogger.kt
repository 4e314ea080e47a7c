/*
 * Provides a Logger implementation that adds no members or behaviour of its own.
 */
package org.jetbrains.kotlin.util

class DummyLogger: Logger
