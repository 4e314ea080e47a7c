/*
 * Declares a memberless marker interface implemented by the parameter model classes.
 */
package com.au.alnelin

public interface TrackingParams
