package au.com.alnelin.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import au.com.alnelin.common.content.PreferenceService
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import unnamed.BillingListener
import com.android.billingclient.api.BillingClient as PlayBillingClient

/**
 * BillingClient over Play Billing. Premium comes only from a purchase the store reports; where no
 * store answers, the client stays unready and the user unpaid.
 */
@Singleton
class BillingClientImpl @Inject constructor(
    @ApplicationContext context: Context,
    @JvmField val preferences: PreferenceService
) : BillingClient, BillingClientStateListener {

    @JvmField var productDetails: List<ProductDetails> = emptyList()
    @JvmField val subscriptionOffers = LinkedHashMap<String, Any>()
    @JvmField var subscriptionSynced = preferences.getBoolean("be_ww_premium_subscription_synced", false)
    var adsRemoved = false
        private set
    private var callback: BillingClientCallback? = null

    init {
        // Built once at app start, so SubscriptionStatus has its store before anything saves.
        SubscriptionStatus.preferenceService = preferences
    }

    private val playClient = PlayBillingClient.newBuilder(context)
        .setListener(BillingListener(this, 1))
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    override fun setCallback(callback: BillingClientCallback?) {
        this.callback = callback
    }

    override fun connect() {
        if (!playClient.isReady) startConnection()
    }

    fun startConnection() {
        playClient.startConnection(this)
    }

    override fun isReady(): Boolean = playClient.isReady

    override fun disconnect() {
        playClient.endConnection()
    }

    override fun onDestroy() {
        callback = null
        playClient.endConnection()
    }

    override fun onStop() {
        callback = null
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.tag("BillingClientImpl").d("onBillingSetupFinished ${billingResult.responseCode}")
        if (billingResult.responseCode == PlayBillingClient.BillingResponseCode.OK) {
            val products = PremiumPlan.values().map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId)
                    .setProductType(PlayBillingClient.ProductType.SUBS).build()
            }
            playClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(), BillingListener(this, 2))
            queryPurchases()
            callback?.onConnected()
        } else {
            callback?.onDisconnected()
        }
    }

    override fun onBillingServiceDisconnected() {
        callback?.onDisconnected()
        // Reconnects later; the store may come back.
        handler.postDelayed({ startConnection() }, RECONNECT_DELAY)
    }

    override fun queryPurchases() {
        if (!playClient.isReady) return
        playClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(PlayBillingClient.ProductType.SUBS).build(), BillingListener(this, 0))
        playClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(PlayBillingClient.ProductType.INAPP).build(), BillingListener(this, 1))
    }

    /**
     * Without the plan's product details (the store never answered) nothing is bought and the
     * callback hears onPurchaseFailed.
     */
    override fun launchBillingFlow(activity: Activity, selectedPlan: PremiumPlan, isUpgradeOrDowngrade: Boolean) {
        val details = productDetails.firstOrNull { it.productId == selectedPlan.productId }
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            callback?.onPurchaseFailed()
            return
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offerToken).build()))
        val oldToken = SubscriptionStatus.billingInfo?.billingID
        if (isUpgradeOrDowngrade && oldToken != null) {
            params.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldToken).build())
        }
        playClient.launchBillingFlow(activity, params.build())
    }

    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        playClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { billingResult ->
            if (billingResult.responseCode != PlayBillingClient.BillingResponseCode.OK) {
                Timber.tag("BillingClientImpl").d("Problem acknowledging the purchase $billingResult")
            }
        }
    }

    /**
     * Records a store-reported subscription and tells the callback.
     */
    fun handleSubscriptionPurchase(purchase: Purchase, isNewPurchase: Boolean) {
        val subscriptionId = purchase.products.first()
        val info = SubscriptionInfo().apply {
            billingID = purchase.purchaseToken
            orderID = purchase.orderId
            this.subscriptionId = subscriptionId
            platform = SubscriptionStatus.SubscriptionPlatform.ANDROID.value
            isAutoRenewing = purchase.isAutoRenewing
            purchaseDateTime = DATE_FORMAT.format(Date(purchase.purchaseTime))
            expiryDateTime = SubscriptionStatus.calculateExpiryDate(purchase.purchaseTime, subscriptionId)
            isPremiumAccount = true
        }
        updateSubscription(info, isNewPurchase)
        setSubscriptionActive(true)
        if (isNewPurchase) {
            callback?.onPurchaseCompleted()
        } else {
            callback?.onPurchasesRestored()
        }
    }

    fun updateSubscription(info: SubscriptionInfo?, isNewPurchase: Boolean) {
        if (isNewPurchase) SubscriptionStatus.oldBillingInfo = SubscriptionStatus.billingInfo
        val prices = SubscriptionStatus.billingInfo
        SubscriptionStatus.billingInfo = info?.apply {
            monthlyCost = prices?.monthlyCost
            annualCost = prices?.annualCost
            isFreeTrailPeriodAvailable = prices?.isFreeTrailPeriodAvailable ?: false
        }
        if (info == null) preferences.remove("ww_subscription_from_billing_library")
        SubscriptionStatus.saveBillingSubscription()
    }

    fun setSubscriptionActive(active: Boolean) {
        SubscriptionStatus.billingInfo?.isPremiumAccount = active
        SubscriptionStatus.updateUserType()
    }

    fun handleAdsPurchase(purchase: Purchase, isNewPurchase: Boolean) {
        preferences.putString("adsPurchaseDate", DATE_FORMAT.format(Date(purchase.purchaseTime)))
        setAdsRemoved(true)
        if (isNewPurchase) callback?.onPurchaseCompleted()
    }

    fun setAdsRemoved(removed: Boolean) {
        adsRemoved = removed
    }

    /**
     * Keeps the plans' prices and whether a free trial is offered on the billing library's copy.
     */
    fun updateProductDetails(list: List<ProductDetails>) {
        val info = SubscriptionStatus.billingInfo ?: SubscriptionInfo().also { SubscriptionStatus.billingInfo = it }
        for (details in list) {
            val phases = details.subscriptionOfferDetails.orEmpty().flatMap { it.pricingPhases.pricingPhaseList }
            val price = phases.lastOrNull { it.priceAmountMicros > 0 } ?: continue
            if (phases.any { it.priceAmountMicros == 0L }) info.isFreeTrailPeriodAvailable = true
            info.currencySymbol = price.priceCurrencyCode
            when (details.productId) {
                PremiumPlan.MONTHLY.productId -> info.monthlyCost = price.formattedPrice
                PremiumPlan.YEARLY.productId -> info.annualCost = price.formattedPrice
            }
        }
    }

    companion object {
        @JvmField val handler = Handler(Looper.getMainLooper())
        private const val RECONNECT_DELAY = 30_000L
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
