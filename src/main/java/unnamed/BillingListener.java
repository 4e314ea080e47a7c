/*
 * Turns Play Billing callbacks into state on a shared BillingClientImpl, with the int fixed at
 * construction choosing which branch each callback runs, so one class serves several different
 * queries. Purchase queries reconcile either the subscription (type 0) or the ads-removal purchase
 * from the returned list. Product-detail responses either just refresh the client's details or,
 * for type 2, also extend the per-product offer map with discount figures and dump it to the debug
 * log. Purchase updates ignore the type: each purchase in state 1 is acknowledged first, then
 * routed as an ads or subscription purchase, the latter also filling the static
 * SubscriptionStatus.backendInfo and announcing the change.
 */
package unnamed;

import android.os.Handler;

import au.com.alnelin.billing.BillingClientImpl;
import au.com.alnelin.billing.DiscountInfo;
import au.com.alnelin.billing.SubscriptionInfo;
import au.com.alnelin.billing.SubscriptionOfferInfo;
import au.com.alnelin.billing.SubscriptionStatus;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class BillingListener implements PurchasesResponseListener, PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Branch selector: onQueryPurchasesResponse treats 0 as the subscription query and everything
     * else as the in-app query, onProductDetailsResponse treats 2 as the full offer build and
     * everything else as a plain refresh, and onPurchasesUpdated never reads it.
     */
    public final int type;

    /**
     * Every callback writes its results straight into this client's fields and preferences, so the
     * listener itself keeps no state besides these two fields.
     */
    public final BillingClientImpl billingClient;

    public BillingListener(BillingClientImpl billingClientImpl, int i2) {
        this.type = i2;
        this.billingClient = billingClientImpl;
    }

    /**
     * Type 0 reconciles subscription state from the queried purchases, and every other type
     * reconciles the ads purchase. When billingResult.getResponseCode() is not 0, both branches only log and leave
     * stored state untouched.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingClientImpl billingClientImpl = this.billingClient;
        switch (this.type) {
            case 0:
                {
                    Handler handler = BillingClientImpl.handler;
                    if (billingResult.getResponseCode() == 0) {
                        if (!list.isEmpty()) {
                            Purchase purchase = null;
                            // Picks the first purchase in list order that is in state 1 and lists
                            // either subscription product id; later matches are ignored. E.g.
                            // [subscription in state 2, subscription in state 1] selects the
                            // second entry, while a list holding only state-2 subscriptions
                            // selects nothing.
                            for (Object item : list) {
                                Purchase candidate = (Purchase) item;
                                if (candidate.getPurchaseState() == 1 && (candidate.getProducts().contains("alnelin_subscription_1") || candidate.getProducts().contains("alnelin_subscription_2"))) {
                                    purchase = candidate;
                                    break;
                                }
                            }
                            // The break leaves the switch, so the no-subscription handling below
                            // runs only when the loop found nothing; this branch passes false
                            // where onPurchasesUpdated passes true for a newly updated purchase.
                            if (purchase != null) {
                                billingClientImpl.handleSubscriptionPurchase(purchase, false);
                                break;
                            }
                            Timber.Forest forest = Timber.Forest;
                            forest.tag("BillingClientImpl");
                            forest.e("No active ww premium subscriptions");
                            // Non-empty list without a matching subscription: only the active flag
                            // is cleared, whereas the empty-list path below also calls
                            // updateSubscription(null, false).
                            billingClientImpl.setSubscriptionActive(false);
                            break;
                        }
                        // Empty list with code 0: stored subscription data and the active flag are
                        // both cleared before the problem is logged.
                        billingClientImpl.updateSubscription(null, false);
                        billingClientImpl.setSubscriptionActive(false);
                        Timber.Forest forest2 = Timber.Forest;
                        forest2.tag("BillingClientImpl");
                        forest2.e("Problem getting purchases: Purchase list is empty");
                    } else {
                        Timber.Forest forest3 = Timber.Forest;
                        forest3.tag("BillingClientImpl");
                        forest3.e("Problem getting purchases: " + (billingResult.getDebugMessage()));
                    }
                    break;
                }
            default:
                {
                    Handler handler = BillingClientImpl.handler;
                    if (billingResult.getResponseCode() == 0) {
                        if (!list.isEmpty()) {
                            Purchase purchase = null;
                            for (Object item : list) {
                                Purchase candidate = (Purchase) item;
                                // Unlike the subscription branch, the purchase state is not
                                // checked, so any purchase listing the in-app product id is passed
                                // on whatever its state.
                                if (candidate.getProducts().contains("alnelin_inapp_0")) {
                                    purchase = candidate;
                                    break;
                                }
                            }
                            if (purchase != null) {
                                billingClientImpl.handleAdsPurchase(purchase, false);
                                break;
                            }
                            // No in-app purchase in a non-empty list: the saved purchase date
                            // decides, so a date stored earlier keeps ads removed even though the
                            // query no longer returns that purchase. A null from the preference
                            // lookup is turned into an empty string so the length test cannot
                            // throw.
                            String str = billingClientImpl.preferences.getStringOrDefault("adsPurchaseDate", "");
                            if (str == null) {
                                str = "";
                            }
                            // Any non-empty date counts; its text is never parsed or checked.
                            if (str.length() > 0) {
                                billingClientImpl.setAdsRemoved(true);
                                break;
                            }
                            billingClientImpl.setAdsRemoved(false);
                            break;
                        }
                        // An empty list only logs here; setAdsRemoved is not called, so whatever
                        // ads state was set before stays in place.
                        Timber.Forest forest = Timber.Forest;
                        forest.tag("BillingClientImpl");
                        forest.e("No in-app purchase");
                    } else {
                        Timber.Forest forest2 = Timber.Forest;
                        forest2.tag("BillingClientImpl");
                        forest2.e("Problem getting in-app purchases: " + (billingResult.getDebugMessage()));
                    }
                    break;
                }
        }
    }

    /**
     * Type 2 stores the product details and fills the offer map for each product. Any other type
     * only passes the details to updateProductDetails. Nothing happens when billingResult.getResponseCode() is not
     * 0.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        BillingClientImpl billingClientImpl = this.billingClient;
        switch (this.type) {
            case 2:
                {
                    Handler handler = BillingClientImpl.handler;
                    // Read before the response check but used only when the code is 0.
                    List productDetailsList = queryProductDetailsResult.getProductDetailsList();
                    if (billingResult.getResponseCode() == 0) {
                        // The stored list is replaced wholesale, then updateProductDetails
                        // receives the same list before the offer map is extended.
                        billingClientImpl.productDetails = productDetailsList;
                        // Two-level map from product id to an offer-id map. It is not cleared, so
                        // entries from earlier responses survive and an equal product and offer id
                        // pair is overwritten; LinkedHashMap keeps insertion order for the log
                        // dump below.
                        LinkedHashMap offersByProduct = billingClientImpl.subscriptionOffers;
                        billingClientImpl.updateProductDetails(productDetailsList);
                        for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                            String productId = productDetails.getProductId();
                            String title = productDetails.getTitle();
                            String description = productDetails.getDescription();
                            // Get-or-create of the inner map, so every returned product gets an
                            // entry, even one whose offer details are null and which therefore
                            // stays empty.
                            Object offers = offersByProduct.get(productId);
                            if (offers == null) {
                                offers = new LinkedHashMap<>();
                                offersByProduct.put(productId, offers);
                            }
                            Map offerMap = (Map) offers;
                            List offerDetailsList = productDetails.getSubscriptionOfferDetails();
                            // getSubscriptionOfferDetails returns null for products that are not
                            // subscriptions; such products add no offers.
                            if (offerDetailsList != null) {
                                for (Object item : offerDetailsList) {
                                    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) item;
                                    String offerId = subscriptionOfferDetails.getOfferId();
                                    // Offers without an id are stored under the fixed key
                                    // base_plan, and that key is also passed on as the first
                                    // argument of SubscriptionOfferInfo.
                                    if (offerId == null) {
                                        offerId = "base_plan";
                                    }
                                    String basePlanId = subscriptionOfferDetails.getBasePlanId();
                                    String offerToken = subscriptionOfferDetails.getOfferToken();
                                    List pricingPhaseList = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                                    List offerTags = subscriptionOfferDetails.getOfferTags();
                                    // Price, formatted price, billing period, currency, recurrence
                                    // mode and cycle count all come from the first pricing phase;
                                    // an empty phase list leaves every one of them null.
                                    ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhaseList);
                                    Long priceAmountMicros = pricingPhase != null ? Long.valueOf(pricingPhase.getPriceAmountMicros()) : null;
                                    String formattedPrice = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
                                    String billingPeriod = pricingPhase != null ? pricingPhase.getBillingPeriod() : null;
                                    String currencyCode = pricingPhase != null ? pricingPhase.getPriceCurrencyCode() : null;
                                    Integer recurrenceMode = pricingPhase != null ? Integer.valueOf(pricingPhase.getRecurrenceMode()) : null;
                                    Integer billingCycleCount = pricingPhase != null ? Integer.valueOf(pricingPhase.getBillingCycleCount()) : null;
                                    // Same first phase again, here treated as the introductory
                                    // price that the discount is measured from.
                                    ProductDetails.PricingPhase introPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhaseList);
                                    DiscountInfo discountInfo;
                                    if (introPhase != null) {
                                        // Compare the first phase with the first phase that has a price
                                        ProductDetails.PricingPhase paidPhase = null;
                                        // Finds the first phase with a positive price, which may
                                        // be the first phase itself.
                                        for (Object phase : pricingPhaseList) {
                                            if (((ProductDetails.PricingPhase) phase).getPriceAmountMicros() > 0L) {
                                                paidPhase = (ProductDetails.PricingPhase) phase;
                                                break;
                                            }
                                        }
                                        if (paidPhase != null) {
                                            long introPrice = introPhase.getPriceAmountMicros();
                                            long regularPrice = paidPhase.getPriceAmountMicros();
                                            // A percentage exists only when the paid phase costs
                                            // more than the first phase. E.g. first phase 0 micros
                                            // against 9,990,000: 100 - 0/9990000*100 = 100.0;
                                            // 4,990,000 against 9,990,000: 100 - 49.95 = 50.05.
                                            // When the first phase is already the first paid one
                                            // the prices match and the percentage is null, yet
                                            // DiscountInfo is still built with its formatted price
                                            // and period.
                                            Double percentage = regularPrice > introPrice ? Double.valueOf(100.0 - (double) introPrice / regularPrice * 100.0) : null;
                                            discountInfo = new DiscountInfo(percentage, introPhase.getFormattedPrice(), introPhase.getBillingPeriod());
                                        } else {
                                            // No phase has a positive price, so there is no
                                            // discount info and both derived fields below stay
                                            // null.
                                            discountInfo = null;
                                        }
                                    } else {
                                        discountInfo = null;
                                    }
                                    Double discountPercentage = discountInfo != null ? discountInfo.getDiscountPercentage() : null;
                                    String validTime = discountInfo != null ? discountInfo.getValidTime() : null;
                                    // new ArrayList gives the info its own copy of the phase list;
                                    // a repeated offer id within one product replaces the earlier
                                    // info.
                                    offerMap.put(offerId, new SubscriptionOfferInfo(offerId, productId, title, description, basePlanId, new ArrayList<>(pricingPhaseList), discountPercentage, formattedPrice, validTime, billingPeriod, currencyCode, priceAmountMicros, offerTags, offerToken, recurrenceMode, billingCycleCount));
                                }
                            }
                        }
                        // Debug dump of the whole map, so products kept from earlier responses are
                        // logged again too.
                        for (Map.Entry entry : (Set<Map.Entry>) offersByProduct.entrySet()) {
                            String productId = (String) entry.getKey();
                            Map map = (Map) entry.getValue();
                            Timber.Forest forest = Timber.Forest;
                            forest.tag("BillingClientImpl");
                            forest.d("Product ID: " + productId);
                            for (Map.Entry offerEntry : (Set<Map.Entry>) map.entrySet()) {
                                String offerKey = (String) offerEntry.getKey();
                                SubscriptionOfferInfo subscriptionOfferInfo = (SubscriptionOfferInfo) offerEntry.getValue();
                                Timber.Forest forest2 = Timber.Forest;
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Offer ID: ".concat(subscriptionOfferInfo.getOfferId()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Title: ".concat(subscriptionOfferInfo.getTitle()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Description: ".concat(subscriptionOfferInfo.getDescription()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Base Plan ID: ".concat(subscriptionOfferInfo.getBasePlanId()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Formatted Price: " + (subscriptionOfferInfo.getFormattedPrice()));
                                forest2.tag("BillingClientImpl");
                                Number percentage = subscriptionOfferInfo.getDiscountPercentage();
                                // Formats with two decimals and appends %, e.g. 50.05 becomes
                                // 50.05%; without a percentage the line ends in null.
                                // String.format uses the default locale, so the decimal mark can
                                // be a comma.
                                forest2.d("  Discount Percentage: " + (
                                        percentage != null
                                        ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(percentage.doubleValue())}, 1)).concat("%")
                                        : null));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Valid Time: " + (subscriptionOfferInfo.getValidTime()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Billing Period: " + (subscriptionOfferInfo.getBillingPeriod()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Currency Code: " + (subscriptionOfferInfo.getCurrencyCode()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Price Amount Micros: " + subscriptionOfferInfo.getPriceAmountMicros());
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Tags: " + subscriptionOfferInfo.getTags());
                                forest2.tag("BillingClientImpl");
                                // Fixed text; availability is not read from the offer.
                                forest2.d("  Offer Availability: true");
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Offer Token: ".concat(subscriptionOfferInfo.getOfferToken()));
                                forest2.tag("BillingClientImpl");
                                forest2.d("  Billing Cycle Count: " + subscriptionOfferInfo.getBillingCycleCount());
                                forest2.tag("BillingClientImpl");
                                forest2.d("  ----------");
                            }
                        }
                    }
                    break;
                }
            default:
                {
                    Handler handler = BillingClientImpl.handler;
                    if (billingResult.getResponseCode() == 0) {
                        List list = queryProductDetailsResult.getProductDetailsList();
                        // Only the client's update method runs; productDetails and
                        // subscriptionOffers keep whatever they held.
                        billingClientImpl.updateProductDetails(list);
                    }
                    break;
                }
        }
    }

    /**
     * Nothing is done for a null list or when billingResult.getResponseCode() is neither 0 nor 7. Each purchase is
     * acted on only when its c() is 1.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Handler handler = BillingClientImpl.handler;
        Timber.Forest forest = Timber.Forest;
        forest.tag("BillingClientImpl");
        // Logged before any check, so null lists and rejected codes still leave a trace.
        forest.d("purchasesUpdatedListener " + billingResult.getResponseCode() + " || " + list);
        // A null list ends here even when the code is 0.
        if (list == null) {
            return;
        }
        int i2 = billingResult.getResponseCode();
        // Codes 0 and 7 both go on to process the list; every other code is dropped after the log
        // line.
        if (i2 != 0 && i2 != 7) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            Timber.Forest forest2 = Timber.Forest;
            forest2.tag("BillingClientImpl");
            forest2.d("handlePurchase() > " + purchase);
            // Purchases in any other state are only logged, never acknowledged or stored.
            if (purchase.getPurchaseState() == 1) {
                BillingClientImpl billingClientImpl = this.billingClient;
                // Acknowledged before routing and whatever its products, so a purchase listing
                // neither the in-app id nor a subscription id is acknowledged and nothing more.
                billingClientImpl.acknowledgePurchase(purchase);
                // Tested first, so a purchase listing both the in-app id and a subscription id is
                // handled only as the ads purchase.
                if (purchase.getProducts().contains("alnelin_inapp_0")) {
                    billingClientImpl.handleAdsPurchase(purchase, true);
                } else if (purchase.getProducts().contains("alnelin_subscription_1") || purchase.getProducts().contains("alnelin_subscription_2")) {
                    // Resets the synced marker in preferences and on the client before
                    // handleSubscriptionPurchase runs, so neither copy still says synced while the
                    // new purchase is handled.
                    billingClientImpl.preferences.remove("be_ww_premium_subscription_synced");
                    billingClientImpl.subscriptionSynced = false;
                    billingClientImpl.handleSubscriptionPurchase(purchase, true);
                    // Creates the static backend info if absent; each following write re-reads the
                    // static field and skips when it is null.
                    if (SubscriptionStatus.backendInfo == null) {
                        SubscriptionStatus.backendInfo = new SubscriptionInfo();
                    }
                    SubscriptionInfo subscriptionInfo = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo != null) {
                        subscriptionInfo.setSameSubscriptionAsBillingLibrary(true);
                    }
                    SubscriptionInfo subscriptionInfo2 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo2 != null) {
                        subscriptionInfo2.setBillingID(purchase.getPurchaseToken());
                    }
                    SubscriptionInfo subscriptionInfo3 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo3 != null) {
                        subscriptionInfo3.setOrderID(purchase.getOrderId());
                    }
                    SubscriptionInfo subscriptionInfo4 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo4 != null) {
                        // The purchase is known to list a subscription id, so first cannot hit an
                        // empty list, but it takes the first product, which need not be the
                        // matching id.
                        subscriptionInfo4.setSubscriptionId((String) CollectionsKt.first(purchase.getProducts()));
                    }
                    SubscriptionInfo subscriptionInfo5 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo5 != null) {
                        subscriptionInfo5.setPlatform(SubscriptionStatus.SubscriptionPlatform.ANDROID.getValue());
                    }
                    SubscriptionInfo subscriptionInfo6 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo6 != null) {
                        subscriptionInfo6.setPremiumAccount(Boolean.TRUE);
                    }
                    // Listeners are notified only after every field above has been written.
                    SubscriptionStatus.notifySubscriptionUpdated();
                }
            }
        }
    }
}
