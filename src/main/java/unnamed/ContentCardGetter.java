/*
 * Turns a content card into a deferred no-argument function whose result comes from one of
 * thirteen static helpers on BaseCardView, Card or ContentCardAdapter, picked by the kind given at
 * construction.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class ContentCardGetter implements Function0 {
    public final int kind;
    public final Card card;

    public ContentCardGetter(Card card, int i) {
        this.kind = i;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        Card cardModel = this.card;
        // Kinds 0 to 4 go to BaseCardView, 5 to 10 to Card and 11 to ContentCardAdapter.m; any
        // value outside 0 to 11 falls through to ContentCardAdapter.h.
        switch (this.kind) {
            case 0:
                return BaseCardView.a(cardModel);
            case 1:
                return BaseCardView.d(cardModel);
            case 2:
                return BaseCardView.e(cardModel);
            case 3:
                return BaseCardView.b(cardModel);
            case 4:
                return BaseCardView.c(cardModel);
            case 5:
                return Card.h(cardModel);
            case 6:
                return Card.e(cardModel);
            case 7:
                return Card.i(cardModel);
            case 8:
                return Card.k(cardModel);
            case 9:
                return Card.f(cardModel);
            case 10:
                return Card.c(cardModel);
            case 11:
                return ContentCardAdapter.m(cardModel);
            default:
                return ContentCardAdapter.h(cardModel);
        }
    }
}
