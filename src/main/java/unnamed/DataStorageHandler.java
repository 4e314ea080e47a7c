/*
 * A Function1 that sends its argument, together with the JavaDataStorage it holds, to one of two
 * static JavaDataStorage helpers. Variant 0 expects a CorruptionException and calls b. Any other
 * variant expects a Context and calls a.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class DataStorageHandler implements Function1 {

    public final int variant;
    public final JavaDataStorage storage;

    public DataStorageHandler(JavaDataStorage javaDataStorage, int variant) {
        this.variant = variant;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        JavaDataStorage javaDataStorage = this.storage;
        switch (variant) {
            case 0:
                // The cast is unchecked, so in variant 0 any argument other than a
                // CorruptionException (or null) throws ClassCastException, and the default branch
                // likewise needs a Context.
                CorruptionException exception = (CorruptionException) obj;
                return JavaDataStorage.b(javaDataStorage, exception);
            default:
                Context context = (Context) obj;
                return JavaDataStorage.a(javaDataStorage, context);
        }
    }
}
