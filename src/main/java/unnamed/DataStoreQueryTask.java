/*
 * Defers a lookup keyed by a String and a Long until invoke. kind selects
 * PushDeliveryDataStoreProvider.Companion.c, PushMaxDataStoreProvider.Companion.a, or, for any
 * other kind, bo.app.jc.a, and that call's result is returned.
 */
package unnamed;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class DataStoreQueryTask implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int kind;
    public final Long number;
    public final String text;

    /**
     * Takes the Long before the String, but invoke passes them on String first.
     */
    public DataStoreQueryTask(int kind, Long number, String text) {
        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Long number = this.number;
        String text = this.text;
        switch (kind) {
            case 0:
                return PushDeliveryDataStoreProvider.Companion.c(text, number);
            case 1:
                return PushMaxDataStoreProvider.Companion.a(text, number);
            default:
                return bo.app.jc.a(text, number);
        }
    }
}
