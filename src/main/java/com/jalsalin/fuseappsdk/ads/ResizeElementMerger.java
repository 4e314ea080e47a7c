/*
 * Two-argument accumulator over Compose modifier elements. Once a ResizeElement is the accumulated
 * value it is returned unchanged. Until then, each element is kept only if it is a ResizeElement,
 * otherwise null is carried on.
 */
package com.jalsalin.fuseappsdk.ads;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Keeps the first ResizeElement found while folding over modifier elements
public final class ResizeElementMerger implements Function2 {
    @Override
    public final Object invoke(Object previousObject, Object nextObject) {
        ResizeElement previous = (ResizeElement) previousObject;
        Modifier.Element next = (Modifier.Element) nextObject;
        // getClass() rejects a null element with NullPointerException, even after a match has been
        // kept.
        next.getClass();
        if (previous == null) {
            if (next instanceof ResizeElement) {
                return next;
            }
            return null;
        }
        return previous;
    }
}
