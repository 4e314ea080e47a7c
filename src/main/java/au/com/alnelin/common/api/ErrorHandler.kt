/*
 * Turns a failed HTTP response into an exception for the caller to throw or report. Status 503 and
 * 504 map straight to timeout exceptions without reading the body. Otherwise the body is parsed as
 * JSON into ErrorBody, and its error code is matched against the APIErrorCode constants, each
 * choosing an exception class that carries the server's description. A missing body, or one that
 * fails to parse, yields a bare Exception with no message.
 */
package au.com.alnelin.common.api

import au.com.alnelin.common.exception.AccountActiveSubscriptionExists
import au.com.alnelin.common.exception.AccountAlreadyHasBillingIdException
import au.com.alnelin.common.exception.AccountNotFoundException
import au.com.alnelin.common.exception.GatewayTimeoutException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.InvalidRequestParamException
import au.com.alnelin.common.exception.LocationNotFoundException
import au.com.alnelin.common.exception.NonUniqueDeviceTokenException
import au.com.alnelin.common.exception.NonUniqueEmailException
import au.com.alnelin.common.exception.ServiceTimeoutException
import au.com.alnelin.common.exception.ShadowAccountAssociatedWithNonShadowAccountException
import au.com.alnelin.common.exception.ShareCamExceedLimitException
import au.com.alnelin.common.exception.ShareNonPremiumUserException
import au.com.alnelin.common.exception.SubscriptionBillingIdAlreadyLinkedException
import au.com.alnelin.common.exception.SubscriptionCouponInvalidExcpetion
import au.com.alnelin.common.model.ErrorBody

import com.google.gson.Gson

import java.util.Objects

import okhttp3.ResponseBody

object ErrorHandler {

    /**
     * Every path shown returns a non-null exception even though the return type is nullable.
     */
    fun toException(errorBody: ResponseBody?, httpStatus: Int, gson: Gson): Exception? {

        when (httpStatus) {
            // The status is checked before the body, so a 503 that also carries a JSON error body
            // still becomes ServiceTimeoutException.
            503 -> return ServiceTimeoutException("Service unavailable: timeout")
            504 -> return GatewayTimeoutException("Gateway timeout")
        }

        if (errorBody != null) {
            var errorResponseBody : ErrorBody?
            try {
                // ResponseBody.string() reads and consumes the whole body, so it cannot be read
                // again after this. An empty body makes Gson return null, and malformed JSON or a
                // read failure lands in the catch; both paths leave errorResponseBody null.
                errorResponseBody = gson.fromJson(errorBody.string(), ErrorBody::class.java)
            } catch (ex : Exception) {
                errorResponseBody = null
            }
            // The return inside also leaves toException directly, so the final return Exception()
            // is reached only when there is no body or it did not parse.
            errorResponseBody?.also {
                // A null code becomes the empty string, which matches no constant and falls
                // through to the else branch. For the branches wrapped in Objects.requireNonNull,
                // a null description throws NullPointerException here instead of producing the
                // mapped exception.
                return when (it.error.code ?: "") {
                    INVALID_AUTHENTICATION ->
                        InvalidCredentialsException(Objects.requireNonNull(it.error.description))
                    INVALID_REQUEST_PARAMETERS ->
                        InvalidRequestParamException(it.error.description)
                    UNKNOWN_LOCATION ->
                        LocationNotFoundException(Objects.requireNonNull(it.error.description))
                    UNEXPECTED_EXCEPTION -> Exception(it.error.description)
                    ACCOUNT_NOT_FOUND ->
                        AccountNotFoundException(Objects.requireNonNull(it.error.description))
                    NON_UNIQUE_EMAIL ->
                        NonUniqueEmailException(Objects.requireNonNull(it.error.description))
                    SUBSCRIPTION_BILLING_ID_CONFLICT ->
                        AccountActiveSubscriptionExists(it.error.description)
                    ACCOUNT_BILLING_ID_PRESENT ->
                        AccountAlreadyHasBillingIdException(Objects.requireNonNull(it.error.description))
                    NON_UNIQUE_DEVICE_TOKEN ->
                        NonUniqueDeviceTokenException(Objects.requireNonNull(it.error.description))
                    SUBSCRIPTION_LINKED ->
                        SubscriptionBillingIdAlreadyLinkedException(Objects.requireNonNull(it.error.description))
                    SUBSCRIPTION_COUPON_INVALID ->
                        SubscriptionCouponInvalidExcpetion(it.error.description)
                    SHADOW_ACCOUNT_UID_EXCEPTION ->
                        ShadowAccountAssociatedWithNonShadowAccountException(it.error.description)
                    SHARE_NON_PREMIUM_USER_EXCEPTION ->
                        ShareNonPremiumUserException(Objects.requireNonNull(it.error.description))
                    SHARE_CAM_EXCEED_LIMIT ->
                        ShareCamExceedLimitException(Objects.requireNonNull(it.error.description))
                    else -> {
                        // Unlisted codes are still sorted by description with a case-insensitive
                        // search; for example, "Shadow Account UID in use" gives the
                        // shadow-account exception. Any other description becomes a plain
                        // Exception carrying that description as its message.
                        if (it.error.description.contains("shadow account uid", true)) {
                            ShadowAccountAssociatedWithNonShadowAccountException(it.error.description)
                        } else {
                            Exception(it.error.description)
                        }
                    }
                }
            }
        }

        return Exception()
    }
}
