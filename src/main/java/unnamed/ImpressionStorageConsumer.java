/*
 * Adapts storage-client callbacks to an RxJava consumer. The same class acts as the success or the
 * error callback depending on the integer given at construction, and accept hands the item and the
 * client to a static method on the client.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

/**
 * Forwards a loaded impression list ({@code kind} 0) or a load error (otherwise) to the storage client.
 */
public final class ImpressionStorageConsumer implements Consumer {
    public final int kind;
    public final ImpressionStorageClient storageClient;

    public ImpressionStorageConsumer(ImpressionStorageClient impressionStorageClient, int i) {
        this.kind = i;
        this.storageClient = impressionStorageClient;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object item) {
        // The cast fails with ClassCastException if the item's type does not match the kind.
        switch (this.kind) {
            case 0:
                ImpressionStorageClient.a(this.storageClient, (CampaignImpressionList) item);
                break;
            default:
                ImpressionStorageClient.c(this.storageClient, (Throwable) item);
                break;
        }
    }
}
