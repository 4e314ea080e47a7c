package com.jalsalin.mobile.shared.ui.fullscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DisplayTimeoutHandler implements Function1 {
    public final FuseFullScreenAdViewModel viewModel;

    public DisplayTimeoutHandler(FuseFullScreenAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        ((CoroutineScope) scope).getClass();
        // The timeout is cancelled before the timeout coroutine is launched.
        viewModel.cancelTimeout();
        BuildersKt.c(this.viewModel.displayScope, null, null,
                new FuseFullScreenAdViewModel$onDisplayTimeout$1$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
