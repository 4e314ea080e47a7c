package com.jalsalin.mobile.shared.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [block] in its own coroutine scope and returns its result. */
suspend inline fun <reified T> handleErrors(crossinline block: suspend CoroutineScope.() -> T): T =
    coroutineScope { block() }
