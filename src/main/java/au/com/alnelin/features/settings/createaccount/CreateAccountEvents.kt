/*
 * Sealed outcomes of account creation, so the activity's when can cover every case.
 */
package au.com.alnelin.features.settings.createaccount

sealed class CreateAccountEvents {
    class Failed(val error: Throwable) : CreateAccountEvents()
    object Success : CreateAccountEvents()
    class OpenLegal : CreateAccountEvents()
}
