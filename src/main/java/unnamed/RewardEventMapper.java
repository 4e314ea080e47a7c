/*
 * Maps a FuseEventContext to a FuseEvent.Reward carrying the stored ad reward's type and amount.
 * Both kind branches build the same event, so kind never changes the result.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class RewardEventMapper implements Function1 {
    public final RewardItem item;
    
    public final int kind;

    public RewardEventMapper(RewardItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        FuseEvent load;
        switch (this.kind) {
            case 0: {
                ((FuseEventContext) p0).getClass();
                // A reward item without a type throws NullPointerException, so no Reward is built
                // with a null type. A null context has already thrown on the line before.
                String type = Objects.requireNonNull(this.item.getType());
                // A new event is built on every call. The amount is copied unchanged, zero
                // included.
                load = new FuseEvent.Reward((FuseEventContext) p0, type, item.getAmount());
                break;
            }
            default: {
                ((FuseEventContext) p0).getClass();
                String type = Objects.requireNonNull(this.item.getType());
                load = new FuseEvent.Reward((FuseEventContext) p0, type, item.getAmount());
                break;
            }

        }
        return load;
    }
}
