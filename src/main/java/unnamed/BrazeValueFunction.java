/*
 * Delays a call that takes one int and one string. Case 0 calls BrazeFileUtils.e, case 1 calls
 * BrazeUser.p, and any other case calls bo.app.j1.b. Two constructors set the captured values.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeValueFunction implements Function0 {
    public final int caseId;
    public final int intArg;
    public final String stringArg;

/**
 * This form fixes caseId at 0, so an instance built this way always calls BrazeFileUtils.e.
 */
public BrazeValueFunction(int intArg, String stringArg) {
            this.caseId = 0;
            this.intArg = intArg;
            this.stringArg = stringArg;
        }

/**
 * Parameter order is (string, int, case), the reverse of the two-argument constructor's (int,
 * string). Swapping them at a call site will not compile only because the types differ.
 */
public BrazeValueFunction(String stringArg, int intArg, int caseId) {
            this.caseId = caseId;
            this.stringArg = stringArg;
            this.intArg = intArg;
        }

    @Override
    public final Object invoke() {
            final int caseId = this.caseId;
            final int intArg = this.intArg;
            final String stringArg = this.stringArg;
            switch (caseId) {
                case 0: return BrazeFileUtils.e(intArg, stringArg);
                case 1: return BrazeUser.p(intArg, stringArg);
                // j1.b takes the string first and the int second, unlike the two calls above.
                default: return bo.app.j1.b(stringArg, intArg);
            }
        }
}
