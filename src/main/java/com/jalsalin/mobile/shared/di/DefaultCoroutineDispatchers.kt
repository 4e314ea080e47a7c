/*
 * Backs each CoroutineDispatchers property with the matching kotlinx.coroutines Dispatchers
 * singleton, so every consumer shares the library's main, default and IO pools.
 */
package com.jalsalin.mobile.shared.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultCoroutineDispatchers : CoroutineDispatchers {
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
