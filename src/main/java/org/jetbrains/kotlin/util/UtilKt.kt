package org.jetbrains.kotlin.util

import kotlin.jvm.internal.Ref

// Moves the collected text into the list (skipped when blank unless forced) and starts a new builder.
fun flushBuilder(builderRef: Ref.ObjectRef<StringBuilder>, destination: ArrayList<String>, flush: Boolean) {
  // Whitespace-only text counts as blank; with flush set, even empty text is added.
  if (flush || builderRef.element.isNotBlank()) {
    destination.add(builderRef.element.toString())
    builderRef.element = StringBuilder()
  }
}
