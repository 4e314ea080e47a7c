/*
 * Function1 that casts its argument to String, passes it to the captured SwitchedFunction1 and
 * returns Unit. Both modes take the same action, so the mode does not change the outcome.
 */
package unnamed;

import au.com.alnelin.features.moon.MoonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringForwarder implements Function1 {

    public final int mode;

    public final SwitchedFunction1 callback;

    public StringForwarder(SwitchedFunction1 switchedFunction1, MoonFragment moonFragment, int i) {
        this.mode = i;
        this.callback = switchedFunction1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SwitchedFunction1 switchedFunction1 = this.callback;
        // A non-String argument fails here with ClassCastException before the callback runs.
        String text = (String) obj;
        switch (i) {
            case 0:
                switchedFunction1.invoke(text);
                break;
            default:
                switchedFunction1.invoke(text);
                break;
        }
        return unit;
    }
}
