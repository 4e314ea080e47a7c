/*
 * Function taking a CoroutineScope that cancels the view model's pending timeout and then launches
 * the view model's display-timeout coroutine on displayScope. SafeDisplayAction creates one per
 * call.
 */
package com.jalsalin.mobile.shared.ui.fullscreen;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DisplayTimeoutHandler implements Function1 {
    public final FuseFullScreenAdViewModel viewModel;

    public DisplayTimeoutHandler(FuseFullScreenAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        ((CoroutineScope) scope).getClass();
        viewModel.cancelTimeout();
        BuildersKt.launch(this.viewModel.displayScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FuseFullScreenAdViewModel$onDisplayTimeout$1$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
