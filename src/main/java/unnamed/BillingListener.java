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

/**
 * One listener class serves purchase queries, purchase updates and product-detail queries. The
 * type chosen at construction decides which branch each callback takes, so an instance must be
 * built with the type its callback expects.
 */
public final class BillingListener implements PurchasesResponseListener, PurchasesUpdatedListener, ProductDetailsResponseListener {

    public final int type;

    public final BillingClientImpl billingClient;

    public BillingListener(BillingClientImpl billingClientImpl, int i2) {
        this.type = i2;
        this.billingClient = billingClientImpl;
    }

    /**
     * Type 0 reconciles subscription state from the queried purchases, and every other type
     * reconciles the ads purchase. When billingResult.a is not 0, both branches only log and leave
     * stored state untouched.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingClientImpl billingClientImpl = this.billingClient;
        switch (this.type) {
            case 0:
                {
                    Handler handler = BillingClientImpl.handler;
                    if (billingResult.a == 0) {
                        if (!list.isEmpty()) {
                            Purchase purchase = null;
                            for (Object item : list) {
                                Purchase candidate = (Purchase) item;
                                // Only the first purchase whose c() is 1 and that lists one of the
                                // two subscription IDs is taken. Later matches are ignored.
                                if (candidate.c() == 1 && (candidate.b().contains("alnelin_subscription_1") || candidate.b().contains("alnelin_subscription_2"))) {
                                    purchase = candidate;
                                    break;
                                }
                            }
                            // A non-empty list with no qualifying subscription marks the
                            // subscription inactive. Unlike the empty-list path below, it does not
                            // call updateSubscription.
                            if (purchase != null) {
                                billingClientImpl.handleSubscriptionPurchase(purchase, false);
                                break;
                            }
                            Timber.Forest forest = Timber.Forest;
                            forest.n("BillingClientImpl");
                            forest.c("No active ww premium subscriptions");
                            billingClientImpl.setSubscriptionActive(false);
                            break;
                        }
                        // An empty list clears the stored subscription as well as the active flag.
                        billingClientImpl.updateSubscription(null, false);
                        billingClientImpl.setSubscriptionActive(false);
                        Timber.Forest forest2 = Timber.Forest;
                        forest2.n("BillingClientImpl");
                        forest2.c("Problem getting purchases: Purchase list is empty");
                    } else {
                        Timber.Forest forest3 = Timber.Forest;
                        forest3.n("BillingClientImpl");
                        forest3.c(ListUtils.concatTwoStrings("Problem getting purchases: ", billingResult.c));
                    }
                    break;
                }
            default:
                {
                    Handler handler = BillingClientImpl.handler;
                    if (billingResult.a == 0) {
                        if (!list.isEmpty()) {
                            Purchase purchase = null;
                            for (Object item : list) {
                                Purchase candidate = (Purchase) item;
                                // Unlike the subscription branch, c() is not checked here. The
                                // first purchase listing the in-app ID is used.
                                if (candidate.b().contains("alnelin_inapp_0")) {
                                    purchase = candidate;
                                    break;
                                }
                            }
                            if (purchase != null) {
                                billingClientImpl.handleAdsPurchase(purchase, false);
                                break;
                            }
                            // Without a matching purchase, a saved adsPurchaseDate keeps ads
                            // removed. A null or empty value counts as no purchase.
                            String str = billingClientImpl.preferences.get("adsPurchaseDate", "");
                            if (str == null) {
                                str = "";
                            }
                            if (str.length() > 0) {
                                billingClientImpl.setAdsRemoved(true);
                                break;
                            }
                            billingClientImpl.setAdsRemoved(false);
                            break;
                        }
                        // An empty list only logs, and the ads-removed flag keeps whatever value
                        // it had.
                        Timber.Forest forest = Timber.Forest;
                        forest.n("BillingClientImpl");
                        forest.c("No in-app purchase");
                    } else {
                        Timber.Forest forest2 = Timber.Forest;
                        forest2.n("BillingClientImpl");
                        forest2.c(ListUtils.concatTwoStrings("Problem getting in-app purchases: ", billingResult.c));
                    }
                    break;
                }
        }
    }

    /**
     * Type 2 stores the product details and fills the offer map for each product. Any other type
     * only passes the details to updateProductDetails. Nothing happens when billingResult.a is not
     * 0.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        BillingClientImpl billingClientImpl = this.billingClient;
        switch (this.type) {
            case 2:
                {
                    Handler handler = BillingClientImpl.handler;
                    List productDetailsList = queryProductDetailsResult.a;
                    if (billingResult.a == 0) {
                        billingClientImpl.productDetails = productDetailsList;
                        // subscriptionOffers belongs to the client and is filled in place. Offers
                        // from earlier responses stay unless one with the same product and offer
                        // key replaces them.
                        LinkedHashMap offersByProduct = billingClientImpl.subscriptionOffers;
                        billingClientImpl.updateProductDetails(productDetailsList);
                        for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                            String productId = productDetails.c;
                            String title = productDetails.e;
                            String description = productDetails.f_2;
                            Object offers = offersByProduct.get(productId);
                            if (offers == null) {
                                // A product's map is created the first time it is seen and keeps
                                // insertion order, which is the order the log below prints.
                                offers = new LinkedHashMap<>();
                                offersByProduct.put(productId, offers);
                            }
                            Map offerMap = (Map) offers;
                            ArrayList offerDetailsList = productDetails.i;
                            if (offerDetailsList != null) {
                                for (Object item : offerDetailsList) {
                                    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) item;
                                    String offerId = subscriptionOfferDetails.b;
                                    if (offerId == null) {
                                        // Offers without an ID are keyed as base_plan. If one
                                        // product has several, the last one read replaces the
                                        // others.
                                        offerId = "base_plan";
                                    }
                                    String basePlanId = subscriptionOfferDetails.a;
                                    String offerToken = subscriptionOfferDetails.c;
                                    ArrayList pricingPhaseList = subscriptionOfferDetails.d.a;
                                    ArrayList offerTags = subscriptionOfferDetails.e;
                                    // Price, period, currency, recurrence and cycle count all come
                                    // from this one phase. They stay null when no phase is
                                    // returned.
                                    ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.z(pricingPhaseList);
                                    Long priceAmountMicros = pricingPhase != null ? Long.valueOf(pricingPhase.b) : null;
                                    String formattedPrice = pricingPhase != null ? pricingPhase.a : null;
                                    String billingPeriod = pricingPhase != null ? pricingPhase.d : null;
                                    String currencyCode = pricingPhase != null ? pricingPhase.c : null;
                                    Integer recurrenceMode = pricingPhase != null ? Integer.valueOf(pricingPhase.f) : null;
                                    Integer billingCycleCount = pricingPhase != null ? Integer.valueOf(pricingPhase.e) : null;
                                    // introPhase comes from the same call on the same list as
                                    // pricingPhase. validTime is read from field d, the same field
                                    // that gives billingPeriod.
                                    ProductDetails.PricingPhase introPhase = (ProductDetails.PricingPhase) CollectionsKt.z(pricingPhaseList);
                                    DiscountInfo discountInfo;
                                    if (introPhase != null) {
                                        // Compare the first phase with the first phase that has a price
                                        ProductDetails.PricingPhase paidPhase = null;
                                        // The regular price is the first phase priced above zero,
                                        // which may be introPhase itself.
                                        for (Object phase : pricingPhaseList) {
                                            if (((ProductDetails.PricingPhase) phase).b > 0L) {
                                                paidPhase = (ProductDetails.PricingPhase) phase;
                                                break;
                                            }
                                        }
                                        if (paidPhase != null) {
                                            long introPrice = introPhase.b;
                                            long regularPrice = paidPhase.b;
                                            // A percentage is set only when the regular price is
                                            // higher. For example, 4,990,000 against 9,990,000
                                            // gives 100 − 49.95 = 50.05, and a free first phase
                                            // gives 100.0. Equal prices give null. The double cast
                                            // keeps the division from truncating to 0.
                                            Double percentage = regularPrice > introPrice ? Double.valueOf(100.0 - (double) introPrice / regularPrice * 100.0) : null;
                                            discountInfo = new DiscountInfo(percentage, introPhase.a, introPhase.d);
                                        } else {
                                            // With no positive-priced phase at all, no discount is
                                            // recorded.
                                            discountInfo = null;
                                        }
                                    } else {
                                        discountInfo = null;
                                    }
                                    Double discountPercentage = discountInfo != null ? discountInfo.discountPercentage : null;
                                    String validTime = discountInfo != null ? discountInfo.validTime : null;
                                    offerMap.put(offerId, new SubscriptionOfferInfo(offerId, productId, title, description, basePlanId, pricingPhaseList, discountPercentage, formattedPrice, validTime, billingPeriod, currencyCode, priceAmountMicros, offerTags, offerToken, recurrenceMode, billingCycleCount));
                                }
                            }
                        }
                        // The dump walks the whole accumulated map, including products kept from
                        // earlier responses.
                        for (Map.Entry entry : (Set<Map.Entry>) offersByProduct.entrySet()) {
                            String productId = (String) entry.getKey();
                            Map map = (Map) entry.getValue();
                            Timber.Forest forest = Timber.Forest;
                            forest.n("BillingClientImpl");
                            forest.g("Product ID: " + productId);
                            for (Map.Entry offerEntry : (Set<Map.Entry>) map.entrySet()) {
                                String offerKey = (String) offerEntry.getKey();
                                SubscriptionOfferInfo subscriptionOfferInfo = (SubscriptionOfferInfo) offerEntry.getValue();
                                Timber.Forest forest2 = Timber.Forest;
                                forest2.n("BillingClientImpl");
                                forest2.g("  Offer ID: ".concat(subscriptionOfferInfo.offerId));
                                forest2.n("BillingClientImpl");
                                forest2.g("  Title: ".concat(subscriptionOfferInfo.title));
                                forest2.n("BillingClientImpl");
                                forest2.g("  Description: ".concat(subscriptionOfferInfo.description));
                                forest2.n("BillingClientImpl");
                                forest2.g("  Base Plan ID: ".concat(subscriptionOfferInfo.basePlanId));
                                forest2.n("BillingClientImpl");
                                forest2.g(ListUtils.concatTwoStrings("  Formatted Price: ", subscriptionOfferInfo.formattedPrice));
                                forest2.n("BillingClientImpl");
                                Number percentage = subscriptionOfferInfo.discountPercentage;
                                // The percentage is printed with two decimals, for example 50.05%.
                                // Without a percentage, null is passed instead.
                                forest2.g(ListUtils.concatTwoStrings("  Discount Percentage: ",
                                        percentage != null
                                        ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(percentage.doubleValue())}, 1)).concat("%")
                                        : null));
                                forest2.n("BillingClientImpl");
                                forest2.g(ListUtils.concatTwoStrings("  Valid Time: ", subscriptionOfferInfo.validTime));
                                forest2.n("BillingClientImpl");
                                forest2.g(ListUtils.concatTwoStrings("  Billing Period: ", subscriptionOfferInfo.billingPeriod));
                                forest2.n("BillingClientImpl");
                                forest2.g(ListUtils.concatTwoStrings("  Currency Code: ", subscriptionOfferInfo.currencyCode));
                                forest2.n("BillingClientImpl");
                                forest2.g("  Price Amount Micros: " + subscriptionOfferInfo.priceAmountMicros);
                                forest2.n("BillingClientImpl");
                                forest2.g("  Tags: " + subscriptionOfferInfo.tags);
                                forest2.n("BillingClientImpl");
                                forest2.g("  Offer Availability: true");
                                forest2.n("BillingClientImpl");
                                forest2.g("  Offer Token: ".concat(subscriptionOfferInfo.offerToken));
                                forest2.n("BillingClientImpl");
                                forest2.g("  Billing Cycle Count: " + subscriptionOfferInfo.billingCycleCount);
                                forest2.n("BillingClientImpl");
                                forest2.g("  ----------");
                            }
                        }
                    }
                    break;
                }
            default:
                {
                    Handler handler = BillingClientImpl.handler;
                    if (billingResult.a == 0) {
                        List list = queryProductDetailsResult.a;
                        billingClientImpl.updateProductDetails(list);
                    }
                    break;
                }
        }
    }

    /**
     * Nothing is done for a null list or when billingResult.a is neither 0 nor 7. Each purchase is
     * acted on only when its c() is 1.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Handler handler = BillingClientImpl.handler;
        Timber.Forest forest = Timber.Forest;
        forest.n("BillingClientImpl");
        forest.g("purchasesUpdatedListener " + billingResult.a + " || " + list);
        if (list == null) {
            return;
        }
        int i2 = billingResult.a;
        if (i2 != 0 && i2 != 7) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            Timber.Forest forest2 = Timber.Forest;
            forest2.n("BillingClientImpl");
            forest2.g("handlePurchase() > " + purchase);
            if (purchase.c() == 1) {
                BillingClientImpl billingClientImpl = this.billingClient;
                // Every qualifying purchase is acknowledged before it is routed, including ones
                // matching neither product ID.
                billingClientImpl.acknowledgePurchase(purchase);
                // The in-app ID is checked first, so a purchase listing both kinds of ID is
                // handled only as an ads purchase.
                if (purchase.b().contains("alnelin_inapp_0")) {
                    billingClientImpl.handleAdsPurchase(purchase, true);
                } else if (purchase.b().contains("alnelin_subscription_1") || purchase.b().contains("alnelin_subscription_2")) {
                    // The synced marker is cleared in preferences and in memory before handling,
                    // so the new subscription counts as not yet synced.
                    billingClientImpl.preferences.remove("be_ww_premium_subscription_synced");
                    billingClientImpl.subscriptionSynced = false;
                    billingClientImpl.handleSubscriptionPurchase(purchase, true);
                    // A missing backendInfo is created so the purchase details below have
                    // somewhere to be written.
                    if (SubscriptionStatus.backendInfo == null) {
                        SubscriptionStatus.backendInfo = new SubscriptionInfo();
                    }
                    SubscriptionInfo subscriptionInfo = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo != null) {
                        subscriptionInfo.setSameSubscriptionAsBillingLibrary(true);
                    }
                    SubscriptionInfo subscriptionInfo2 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo2 != null) {
                        subscriptionInfo2.setBillingID(purchase.d());
                    }
                    SubscriptionInfo subscriptionInfo3 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo3 != null) {
                        subscriptionInfo3.setOrderID(purchase.a());
                    }
                    SubscriptionInfo subscriptionInfo4 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo4 != null) {
                        subscriptionInfo4.setSubscriptionId((String) CollectionsKt.x(purchase.b()));
                    }
                    SubscriptionInfo subscriptionInfo5 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo5 != null) {
                        subscriptionInfo5.setPlatform(SubscriptionStatus.SubscriptionPlatform.ANDROID.getValue());
                    }
                    SubscriptionInfo subscriptionInfo6 = SubscriptionStatus.backendInfo;
                    if (subscriptionInfo6 != null) {
                        subscriptionInfo6.setPremiumAccount(Boolean.TRUE);
                    }
                    // Listeners are notified once, after every field has been written.
                    SubscriptionStatus.notifySubscriptionUpdated();
                }
            }
        }
    }
}
