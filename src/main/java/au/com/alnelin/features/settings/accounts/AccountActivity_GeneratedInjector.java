/*
 * Declares the inject method, which takes an AccountActivity instance to fill in.
 */
package au.com.alnelin.features.settings.accounts;

public interface AccountActivity_GeneratedInjector {
    void inject(AccountActivity accountActivity);
}
