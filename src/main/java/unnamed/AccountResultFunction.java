/*
 * Returns the Account it was built with from a two-argument function, after checking that both
 * arguments are non-null. Every variant, including any value outside 1 to 4, takes the same path,
 * so the arguments never change the result.
 */
package unnamed;

import au.com.alnelin.common.model.Account;

import kotlin.jvm.functions.Function2;

public final class AccountResultFunction implements Function2 {
    /**
     * Picks a branch in invoke, but all of the branches behave the same way.
     */
    public final int variant;
    public final Account account;

    public AccountResultFunction(Account account, int variant) {
        this.variant = variant;
        this.account = account;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.variant) {
            case 1:
                // getClass() throws NullPointerException on a null argument, so a null first or
                // second argument fails before the account is returned.
                first.getClass();
                second.getClass();
                result = this.account;
                break;
            case 2:
                first.getClass();
                second.getClass();
                result = this.account;
                break;
            case 3:
                first.getClass();
                second.getClass();
                result = this.account;
                break;
            case 4:
                first.getClass();
                second.getClass();
                result = this.account;
                break;
            default:
                first.getClass();
                second.getClass();
                result = this.account;
                break;
        }
        return result;
    }
}
