/*
 * A Callable with two jobs chosen by $i. Family 0 hands out the next job-scheduler id from the
 * work database's preferences, capped by $maximum. Any other family loads a LottieResult for the
 * int $maximum using the stored view's context.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class JobIdCallable implements Callable {
    public final int $i;
    public final Object $objects;
    public final int $maximum;

    /**
     * value becomes $maximum and i becomes the family, so the argument order differs from the
     * field order.
     */
    public JobIdCallable(Object objects, int value, int i) {
        this.$i = i;
        this.$objects = objects;
        this.$maximum = value;
    }

    @Override
    public final Object call() {
        int i = this.$i;
        int i2 = this.$maximum;
        Object obj = this.$objects;
        switch (i) {
            case 0:
                WorkDatabase db = ((IdGenerator) obj).a;
                Long value = db.s().b("next_job_scheduler_id");
                // A missing preference counts as 0.
                int intValue = value != null ? (int) value.longValue() : 0;
                // The stored next id is one higher than the id just read, wrapping to 0 after
                // Integer.MAX_VALUE. For example, a read of 5 stores 6.
                db.s().a(new Preference("next_job_scheduler_id", (long) (intValue == Integer.MAX_VALUE ? 0 : intValue + 1)));
                // A read id that is negative or above $maximum resets the stored value to 1 and
                // returns 0. With $maximum 10 and a stored 11, this call returns 0 and the next
                // returns 1.
                if (intValue < 0 || intValue > i2) {
                    db.s().a(new Preference("next_job_scheduler_id", 1L));
                    i2 = 0;
                } else {
                    i2 = intValue;
                }
                return i2;
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                LottieResult result;
                // When the view's field j is true, the value of LottieCompositionFactory.k for the
                // same context and id is passed as the third argument. Otherwise that argument is
                // null.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    result = LottieCompositionFactory.f(context, i2, LottieCompositionFactory.k(context, i2));
                } else {
                    result = LottieCompositionFactory.f(lottieAnimationView.getContext(), i2, null);
                }
                return result;
        }
    }
}
