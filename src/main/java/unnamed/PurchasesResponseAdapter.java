/*
 * Receives the result of a Play Billing purchases query and passes it to a static method of jh,
 * together with the stored handler and callback. Id 0 selects jh.b and any other id selects jh.a.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchasesResponseAdapter implements PurchasesResponseListener {
    public final int id;
    public final com.inmobi.media.jh handler;
    public final Function1 callback;

    public PurchasesResponseAdapter(int i, com.inmobi.media.jh handler, Function1 function1) {
        this.id = i;
        this.handler = handler;
        this.callback = function1;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.id;
        Function1 function1 = this.callback;
        com.inmobi.media.jh handler = this.handler;
        // Both branches pass the same four arguments in the same order: handler, callback, billing
        // result, purchase list. The list is passed on as received, empty or not.
        switch (i) {
            case 0:
                com.inmobi.media.jh.b(handler, function1, billingResult, list);
                return;
            default:
                com.inmobi.media.jh.a(handler, function1, billingResult, list);
                return;
        }
    }
}
