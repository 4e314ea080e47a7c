/*
 * Marker for classes, kept at runtime, naming a JSON member whose object value
 * ItemTypeAdapterFactory unwraps before deserializing.
 */
package com.alnelin.api.adapters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface InnerKey {
    String value();
}
