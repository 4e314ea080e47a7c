/*
 * Declares a marker interface with no members for types to implement.
 */
package com.au.alnelin

public interface TrackingNameProvider
