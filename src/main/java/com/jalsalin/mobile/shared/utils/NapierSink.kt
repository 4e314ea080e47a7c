package com.jalsalin.mobile.shared.utils

/**
 * Declares no members, so any class can implement it without adding code.
 */
interface NapierSink
