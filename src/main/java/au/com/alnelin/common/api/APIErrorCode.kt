/*
 * Holds the error-code strings a server error body can carry; ErrorHandler.toException compares
 * the parsed code against each constant to choose an exception class.
 */
package au.com.alnelin.common.api

const val INVALID_AUTHENTICATION = "invalid-authentication"
const val INVALID_REQUEST_PARAMETERS = "invalid-request-parameters"
const val UNKNOWN_LOCATION = "unknown-location"
const val UNEXPECTED_EXCEPTION = "unexpected-exception"
/**
 * Match on the string value, not the constant name: this one compares against the model-not-found
 * code.
 */
const val ACCOUNT_NOT_FOUND = "model-not-found"
const val NON_UNIQUE_EMAIL = "non-unique-email"
const val SUBSCRIPTION_BILLING_ID_CONFLICT = "active-subscription-already-exists"
const val ACCOUNT_BILLING_ID_PRESENT = "account-already-has-billing-id"
const val NON_UNIQUE_DEVICE_TOKEN = "non-unique-device-token"
const val SUBSCRIPTION_LINKED = "subscription-billing-id-already-linked"
const val SUBSCRIPTION_COUPON_INVALID = "subscription-coupon-invalid"
const val SHADOW_ACCOUNT_UID_EXCEPTION = "already-associated-shadow-account-uid"
const val SHARE_NON_PREMIUM_USER_EXCEPTION = "camera-content-share-not-premium-error"
const val SHARE_CAM_EXCEED_LIMIT = "camera-content-share-request-throttle-exceeded"
