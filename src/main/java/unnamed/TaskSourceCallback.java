/*
 * Bridges RxJava callbacks to a Play services TaskCompletionSource. accept completes the source
 * with the emitted value. apply casts the error to Throwable, passes it with the source to
 * DisplayCallbacksImpl.h, and returns what h returns.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class TaskSourceCallback implements Consumer, Function {
    public final TaskCompletionSource source;

    public TaskSourceCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.source.setResult(obj);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return DisplayCallbacksImpl.h(this.source, (Throwable) obj);
    }
}
