/*
 * Receives a value through the Consumer2 interface, treats it as a List, passes it through
 * embeddingCompat.b.c and delivers that result to the callback's a method.
 */
package unnamed;

import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.reflection.Consumer2;

import java.util.List;

public final class EmbeddingCallbackConsumer implements Consumer2 {
    public final ExtensionEmbeddingBackend.EmbeddingCallbackImpl callback;
    public final EmbeddingCompat embeddingCompat;

    public EmbeddingCallbackConsumer(ExtensionEmbeddingBackend.EmbeddingCallbackImpl callback, EmbeddingCompat embeddingCompat) {
        this.callback = callback;
        this.embeddingCompat = embeddingCompat;
    }

    @Override
    public final void accept(Object value) {
        // The cast assumes each delivered value is a List; any other type throws
        // ClassCastException before the callback is reached.
        this.callback.a(this.embeddingCompat.b.c((List) value));
    }
}
