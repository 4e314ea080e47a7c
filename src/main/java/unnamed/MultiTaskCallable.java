/*
 * Runs one of three blocking tasks chosen by a selector: a cache reload, a work-database lookup,
 * or a reflective method call. target, argument and arguments are cast to whatever the chosen
 * branch needs.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {

    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object arguments;

    public MultiTaskCallable(Object target, Object argument, Object arguments, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.arguments = arguments;
    }

    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                // get waits on the reload future, so the calling thread blocks until the new value
                // or a failure arrives.
                return ((CacheLoader) target).reload(argument, arguments).get();
            case 1: {
                Processor processor = (Processor) target;
                ArrayList arrayList = (ArrayList) argument;
                String str = (String) arguments;
                WorkDatabase workDatabase = processor.e;
                // The caller's list is filled first, and then the second query's result is
                // returned; the same id string feeds both queries.
                arrayList.addAll(workDatabase.x().a(str));
                return workDatabase.w().k(str);
            }
            default: {
                Method method = (Method) target;
                Object[] args = (Object[]) arguments;
                try {
                    return method.invoke(argument, args);
                } catch (InvocationTargetException e) {
                    // Only InvocationTargetException is routed through throwCause. Other
                    // reflection errors, such as IllegalAccessException, leave call unchanged.
                    throw SimpleTimeLimiter.throwCause(e, false);
                }
            }
        }
    }
}
