/*
 * No-argument action that, on each call, launches the view model's safe display coroutine on
 * callScope, passing it a fresh DisplayTimeoutHandler.
 */
package com.jalsalin.mobile.shared.ui.fullscreen;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SafeDisplayAction implements Function0 {
    public final FuseFullScreenAdViewModel viewModel;

    public SafeDisplayAction(FuseFullScreenAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A new handler per call means no handler is shared between calls. It is given to the
        // coroutine, not run here.
        DisplayTimeoutHandler handler = new DisplayTimeoutHandler(viewModel);
        BuildersKt.launch(viewModel.callScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FuseFullScreenAdViewModel$safeDisplayCall$1(viewModel, handler, null));
        return Unit.INSTANCE;
    }
}
