/*
 * Passes one of two fixed CreateCredentialUnknownException errors to controller.callback.a: kind 0
 * for missing provider data, any other kind for a selector-launch failure.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

internal class CreatePasswordCallbackRunnable(
    private val controller: CreatePasswordCredentialController,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Only 0 is matched explicitly; every other kind gets the Activity-context hint.
        when (kind) {
            0 -> controller.callback.a(
                CreateCredentialUnknownException("No provider data returned."),
            )
            else -> controller.callback.a(
                CreateCredentialUnknownException(
                    "Failed to launch the selector UI. Hint: ensure the `context` parameter " +
                        "is an Activity-based context.",
                ),
            )
        }
    }
}
