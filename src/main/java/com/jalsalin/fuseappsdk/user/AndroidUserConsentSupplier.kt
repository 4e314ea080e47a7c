/*
 * Reads IAB consent values from SharedPreferences and tells registered listeners when consent may
 * have changed. It registers itself as a preference change listener when it is built. Listeners
 * run when the GDPR-applies or purpose-consent key changes, or when allowPersonalizedAds is set to
 * a different value. The listeners are held in a set tied to a coroutine scope on the main
 * dispatcher. Each query method reads the preferences on every call, so results follow the latest
 * stored values.
 */
package com.jalsalin.fuseappsdk.user

import android.content.SharedPreferences
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class AndroidUserConsentSupplier(
    /**
     * User Consent is stored in SharedPreferences with keys given by the IAB
     */
    private val preferences: SharedPreferences,
    visibilityChecks: Boolean,
    dispatchers: CoroutineDispatchers
) :  UserConsentSupplier, SharedPreferences.OnSharedPreferenceChangeListener {

    private val job = SupervisorJob()
    private val dispatcher = dispatchers.main

    private val scope = CoroutineScope(
        job + dispatcher
                + DefaultCoroutineHandler(AndroidUserConsentSupplier::class.simpleName)
    )

    private val consentListeners = ScopedConcurrentSet<() -> Unit>(scope)

    fun addListener(listener: () -> Unit) = consentListeners.add(listener)

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * The starting value is the visibilityChecks argument, and listeners run only when an
     * assignment changes it; the setter is private.
     */
    override var allowPersonalizedAds: Boolean by Delegates.observable(visibilityChecks) { _, old, new ->
        if (old != new) consentListeners.forEach { it() }
    }
        private set

    override fun hasUspString(): Boolean = preferences.getString(IAB_USPRIVACY_STRING, null) != null

    override fun isGdprApplies(): Boolean =
    //Different editors may have stored this value in String or Int format.
        try {
            preferences.getString(IAB_TCF_GDPR_APPLIES, "0") == "1"
        } catch (x: ClassCastException){
            // This branch runs when the key holds an Int rather than a String; a missing key gives
            // 0, which counts as GDPR not applying.
            preferences.getInt(IAB_TCF_GDPR_APPLIES, 0) == 1
        }

    override fun hasCmpSdkId(): Boolean =
        try {
            preferences.getString(IAB_TCF_CMP_SDK_ID, null) != null
        } catch (x: ClassCastException) {
            // In the Int form, zero counts as no CMP SDK ID.
            preferences.getInt(IAB_TCF_CMP_SDK_ID, 0) != 0
        }


    override fun hasPersonalizedConsent(): Boolean =
        if (isGdprApplies()) {
            // Only the first character of the purpose-consents string is read: "10…" gives true
            // and "01…" gives false, while a missing or empty string or any other first character
            // gives null.
            val consent: Boolean? =
                preferences.getString(IAB_TCF_PURPOSE_CONSENTS, null)
                    ?.takeIf(String::isNotEmpty)
                    ?.get(0)?.let {
                        when (it) {
                            '1' -> true
                            '0' -> false
                            else -> null
                        }
                    }
            consent ?: false //Only give personalized ads if user has consented for GDPR purpose 1.
        } else {
            true //No GDPR compliance checks necessary.
        }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Other keys, including the USP and CMP ones, do not notify listeners.
        when (key) {
            IAB_TCF_GDPR_APPLIES,
            IAB_TCF_PURPOSE_CONSENTS -> consentListeners.forEach { it() }
        }
    }

    companion object {
        private const val IAB_TCF_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
        private const val IAB_TCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val IAB_TCF_CMP_SDK_ID = "IABTCF_CmpSdkID"
        private const val IAB_USPRIVACY_STRING = "IABUSPrivacy_String"
    }


}
