/*
 * A single four-argument lambda class in which kind picks one of three unrelated jobs, all sharing
 * the two captured objects first and second. Kind 0 and the default kind are lazy-list item
 * content: each reads the item index from the second argument, skips work when Compose reports
 * nothing changed, and emits either a camera list row or a saved-location row. Kind 1 is a plain
 * merge with no UI: it turns three notification lists into NotificationsListModel rows sorted
 * newest first, then places active in-app messages that match the location at the front.
 * Exceptions, checked ones included, leave invoke as the same object through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import au.com.alnelin.common.mapper.Last6HourNotificationsMapper$sortByTime$$inlined$compareByDescending$1;
import au.com.alnelin.common.model.CustomInAppMessage;
import au.com.alnelin.common.model.NotificationsListModel;
import au.com.alnelin.common.model.PushNotification;
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto;
import au.com.alnelin.common.model.forecastrainalert.MessageType;
import au.com.alnelin.common.model.warningnotification.WarningAlertBundleModel;
import au.com.alnelin.features.camera.CameraListItems;
import au.com.alnelin.features.camera.CameraListScreenComposableKt;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.favourites.LocationSearchResultItemKt;
import au.com.alnelin.features.usecase.Last6HourNotificationsUseCase;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeListLambda implements Function4 {
    /**
     * Picks the branch in invoke: 0 for camera rows, 1 for the notification merge, and anything
     * else for saved-location rows. The types of first and second depend on kind, and each branch
     * casts them itself.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeListLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The try covers every branch so that a ParseException from SimpleDateFormat.parse in kind
        // 1 can be rethrown unchanged, because an override of invoke cannot declare checked
        // exceptions.
        try {
            // Unit is the return value for the two composable branches. Kind 1 returns its own
            // list instead.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    int index = ((Integer) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Integer) obj4).intValue();
                    // The two bits under mask 48 describe the index argument. When both are 0,
                    // composer.changed(index) decides: it ORs in 32 if the index changed and 16 if
                    // not. For example, changed 0 with a new index becomes 32.
                    int i = changed & 48;
                    if (i == 0) {
                        changed |= composer.changed(index) ? 32 : 16;
                    }
                    // (changed & 145) != 144 is false only when bits 128 and 16 are set and bit 1
                    // is clear. With changed 144, shouldExecute may skip, and the else branch
                    // calls skipToGroupEnd. With changed 32 the expression is 0 != 144, so the
                    // body runs.
                    if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                        // For kind 0, first must be an ArrayList of CameraListItems. The index
                        // comes straight from the lazy list and must be within that list's size,
                        // or get throws.
                        CameraListItems cameraListItems = (CameraListItems) ((ArrayList) this.first).get(index);
                        if (cameraListItems instanceof CameraListItems.Section) {
                            // Each item type opens its own replace group with a distinct key, so
                            // the slots written for a Section are never reused for an Item at the
                            // same position.
                            composer.startReplaceGroup(-1207394735);
                            ThemeKt.getSpacing(composer).getClass();
                            SpacerKt.a(composer, SizeKt.h(Modifier.Companion, 16.0F));
                            // The column's modifier carries the theme background color. It is
                            // materialized against the composer below, before being written to the
                            // node.
                            Modifier backgroundModifier = BackgroundKt.b(SizeKt.f(Modifier.Companion, 1.0f), ThemeKt.getColors(composer).background, RectangleShapeKt.a);
                            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                            // The key hash, the composition locals and the materialized modifier
                            // are captured before the node starts, because the Updater calls write
                            // them into the new or reused node right after.
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materializedModifier = ComposedModifierKt.d(composer, backgroundModifier);
                            ComposeUiNode.y1.getClass();
                            Function0 function0 = ComposeUiNode.Companion.b;
                            // With no applier from composer.getApplier(), the call ends in a throw, and no
                            // column node is emitted.
                            if (composer.getApplier() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            // Must be paired with the endNode after the header text. The spacers
                            // and text emitted between the two calls become children of this
                            // column node, while the first 16.0F spacer above stays outside it.
                            composer.startReusableNode();
                            // During insertion a new node is built from the factory in function0.
                            // Otherwise the node already in this slot is reused through useNode,
                            // so the Updater calls only refresh it.
                            if (composer.getInserting()) {
                                composer.createNode(function0);
                            } else {
                                composer.useNode();
                            }
                            // The measure policy, composition locals, key hash and modifier are
                            // each written to the node through Updater before any child is
                            // emitted.
                            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                            Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                            Updater.c(composer, ComposeUiNode.Companion.k);
                            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                            ThemeKt.getSpacing(composer).getClass();
                            SpacerKt.a(composer, SizeKt.h(Modifier.Companion, 12));
                            String sectionName = ((CameraListItems.Section) cameraListItems).getSectionName();
                            // The header style copies MaterialTheme.c(composer).o and replaces
                            // only the font size, with the theme title size. The text is drawn in
                            // the theme text color, and 16.0F is the first padding value.
                            TextStyle textStyle = TextStyle.a(MaterialTheme.c(composer).o, 0L, ThemeKt.getFontSizes(composer).title, null, null, 0L, null, 0L, null, null, 16777213);
                            ThemeKt.getSpacing(composer).getClass();
                            TextKt.b(sectionName, PaddingKt.j(Modifier.Companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), ThemeKt.getColors(composer).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                            ThemeKt.getSpacing(composer).getClass();
                            SpacerKt.a(composer, SizeKt.h(Modifier.Companion, 12));
                            // Closes the column node opened by startReusableNode.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (cameraListItems instanceof CameraListItems.Item) {
                            composer.startReplaceGroup(-1206446662);
                            CameraUiModel cameraUiModel = ((CameraListItems.Item) cameraListItems).getCameraUiModel();
                            CameraListScreenComposableKt.CameraListItem(cameraUiModel, cameraUiModel.getIndex(), (Function1) this.second, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Any other CameraListItems subtype opens and closes an empty group
                            // under its own key.
                            composer.startReplaceGroup(-1840065887);
                            composer.endReplaceGroup();
                            com.google.firebase.messaging.f.c();
                            unit = null;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 1:
                    // For kind 1, first is the selected Location and may be null, and second
                    // supplies the Gson instance. The four arguments are the filtered push
                    // notifications, the warning ones, the custom alert ones and the in-app
                    // messages, in that order.
                    au.com.alnelin.common.model.Location location = (au.com.alnelin.common.model.Location) this.first;
                    Last6HourNotificationsUseCase last6HourNotificationsUseCase = (Last6HourNotificationsUseCase) this.second;
                    List newFilteredNotifications = (List) obj;
                    List warningNotifications = (List) obj2;
                    List customAlertNotifications = (List) obj3;
                    List inAppMessages = (List) obj4;
                    Gson gson = last6HourNotificationsUseCase.gson;
                    // Rows from all three notification sources are gathered here before sorting.
                    // In-app messages are added after the sort, so they never take part in it.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = newFilteredNotifications.iterator();
                    while (it.hasNext()) {
                        PushNotification pushNotification = (PushNotification) it.next();
                        String notificationUid = pushNotification.getNotificationUid();
                        String value = pushNotification.getValue();
                        String prefix = pushNotification.getPrefix();
                        Date createDate = pushNotification.getCreateDate();
                        // A missing latitude or longitude becomes 0.0, so a notification with no
                        // coordinates still gets a Location, placed at 0,0, rather than null.
                        au.com.alnelin.common.model.Location notificationLocation = new au.com.alnelin.common.model.Location();
                        Double latitude = pushNotification.getLat();
                        notificationLocation.setLatitude(latitude != null ? latitude.doubleValue() : 0.0d);
                        Double longitude = pushNotification.getLng();
                        notificationLocation.setLongitude(longitude != null ? longitude.doubleValue() : 0.0d);
                        Integer providerId = pushNotification.getProviderId();
                        MessageType messageType = null;
                        try {
                            messageType = gson.fromJson(pushNotification.getMessageType(), MessageType.class);
                        } catch (JsonParseException e) {
                            // an unparseable message type is left as null
                        }
                        // Plain push rows carry the boolean flag true and the parsed message type.
                        // The warning and custom-alert slots stay null.
                        arrayList.add(new NotificationsListModel(notificationUid, value, prefix, createDate, true, null, null, notificationLocation, providerId, null, messageType, 512, null));
                    }
                    Iterator it2 = warningNotifications.iterator();
                    while (it2.hasNext()) {
                        PushNotification pushNotification2 = (PushNotification) it2.next();
                        // Unlike the message type above, a malformed warning payload is not
                        // caught, so its JsonParseException leaves invoke. The body and prefix
                        // come from the bundle's notification model, not from the push itself.
                        WarningAlertBundleModel warningAlertBundleModel = gson.fromJson(pushNotification2.getValue(), WarningAlertBundleModel.class);
                        // Warning rows carry the flag false and keep the whole parsed bundle in
                        // the sixth argument.
                        arrayList.add(new NotificationsListModel(pushNotification2.getNotificationUid(), warningAlertBundleModel.getNotificationModel().getBody(), warningAlertBundleModel.getNotificationModel().getPrefix(), pushNotification2.getCreateDate(), false, warningAlertBundleModel, null, null, null, null, null, 1936, null));
                    }
                    Iterator it3 = customAlertNotifications.iterator();
                    while (it3.hasNext()) {
                        PushNotification pushNotification3 = (PushNotification) it3.next();
                        // Custom alerts follow the same shape, with the parsed DTO in the seventh
                        // argument instead.
                        CustomAlertPushNotificationDto customAlertPushNotificationDto = gson.fromJson(pushNotification3.getValue(), CustomAlertPushNotificationDto.class);
                        arrayList.add(new NotificationsListModel(pushNotification3.getNotificationUid(), customAlertPushNotificationDto.getNotification().getBody(), customAlertPushNotificationDto.getNotification().getPrefix(), pushNotification3.getCreateDate(), false, null, customAlertPushNotificationDto, null, null, null, null, 1936, null));
                    }
                    // newest notifications first
                    Collection sortedNotifications = (Collection) CollectionsKt.o0(CollectionsKt.c0(arrayList, new Last6HourNotificationsMapper$sortByTime$$inlined$compareByDescending$1<>()));
                    // The sorted rows are copied into a new ArrayList so that in-app messages can
                    // be inserted at index 0 below.
                    ArrayList arrayList2 = new ArrayList(sortedNotifications);
                    // With no location, every in-app message is skipped, because matching needs
                    // the location's id, region and state.
                    if (location != null) {
                        Iterator it4 = inAppMessages.iterator();
                        while (it4.hasNext()) {
                            CustomInAppMessage customInAppMessage = (CustomInAppMessage) it4.next();
                            String startDate = customInAppMessage.getStartDate();
                            String endDate = customInAppMessage.getEndDate();
                            // the message is active only between its UTC start and end dates
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date dateParse = simpleDateFormat.parse(startDate);
                            Date dateParse2 = simpleDateFormat.parse(endDate);
                            Date time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
                            // Both ends of the window are inclusive, since only before(start) or
                            // after(end) drops the message. A message whose start equals the
                            // current instant is kept.
                            if (time.before(dateParse) || time.after(dateParse2)) {
                                customInAppMessage = null;
                            } else {
                                // it must target the location's id, region or state
                                if (!customInAppMessage.getLocationIds().contains(location.getId())) {
                                    List regions = customInAppMessage.getRegions();
                                    ArrayList arrayList3 = new ArrayList(CollectionsKt.p(regions, 10));
                                    Iterator it5 = regions.iterator();
                                    while (it5.hasNext()) {
                                        String lowerCase = ((String) it5.next()).toLowerCase(Locale.ROOT);
                                        arrayList3.add(lowerCase);
                                    }
                                    String region = location.getRegion();
                                    Locale locale = Locale.ROOT;
                                    String lowerCase2 = region.toLowerCase(locale);
                                    // The state list is consulted only when the region misses. A
                                    // match on any one of id, region or state keeps the message.
                                    if (!arrayList3.contains(lowerCase2)) {
                                        List states = customInAppMessage.getStates();
                                        ArrayList arrayList4 = new ArrayList(CollectionsKt.p(states, 10));
                                        Iterator it6 = states.iterator();
                                        while (it6.hasNext()) {
                                            String lowerCase3 = ((String) it6.next()).toLowerCase(locale);
                                            arrayList4.add(lowerCase3);
                                        }
                                        String state = location.getState();
                                        String lowerCase4 = state.toLowerCase(locale);
                                        if (!arrayList4.contains(lowerCase4)) {
                                            customInAppMessage = null;
                                        }
                                    }
                                }
                            }
                            if (customInAppMessage != null) {
                                // Each kept message is inserted at index 0, so active messages end
                                // up ahead of every notification and in reverse input order. For
                                // example, inputs A then B give B, A, then the sorted
                                // notifications.
                                arrayList2.add(0, new NotificationsListModel(null, null, null, null, false, null, null, null, null, customInAppMessage, null, 1535, null));
                            }
                        }
                    }
                    return arrayList2;
                default:
                    // For the default kind, first is the list of saved Locations and second the
                    // FavoritesViewModel. The row shown is the list entry at index2, which must be
                    // in range.
                    List savedLocations = (List) this.first;
                    FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.second;
                    LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                    int index2 = ((Integer) obj2).intValue();
                    Composer composer2 = (Composer) obj3;
                    int changed2 = ((Integer) obj4).intValue();
                    // The index bits are handled as in kind 0: if their state is unknown,
                    // composer.changed decides between 32 and 16.
                    int i2 = changed2 & 48;
                    if (i2 == 0) {
                        changed2 |= composer2.changed(index2) ? 32 : 16;
                    }
                    if (composer2.shouldExecute((changed2 & 145) != 144, changed2 & 1)) {
                        au.com.alnelin.common.model.Location savedLocation = (au.com.alnelin.common.model.Location) savedLocations.get(index2);
                        // changedInstance compares by identity, so a new list object invalidates
                        // both callbacks even when its contents are equal. indexChanged == 32
                        // means the index bits report a change; 16 means unchanged.
                        boolean dependenciesChanged = composer2.changedInstance(favoritesViewModel) | composer2.changedInstance(savedLocations);
                        int indexChanged = changed2 & 112;
                        boolean invalidPrimary = dependenciesChanged | (indexChanged == 32);
                        // Each rememberedValue call reads the next remembered slot, so the primary
                        // and secondary callbacks occupy two slots in a fixed order. Swapping
                        // them, or adding another remember between them, would hand each read the
                        // other's stored object.
                        Object primaryAction = composer2.rememberedValue();
                        Object emptyValue = Composer.Companion.getEmpty();
                        // remembered callbacks are recreated when the model, list or index changes
                        if (invalidPrimary || primaryAction == emptyValue) {
                            // Both callbacks capture the same model, list and index and differ
                            // only in their final kind argument, 0 here and 1 below.
                            primaryAction = new FavoriteLocationCallback(favoritesViewModel, savedLocations, index2, 0);
                            composer2.updateRememberedValue(primaryAction);
                        }
                        Function1 onPrimaryAction = (Function1) primaryAction;
                        boolean invalidSecondary = composer2.changedInstance(favoritesViewModel) | composer2.changedInstance(savedLocations) | (indexChanged == 32);
                        Object secondaryAction = composer2.rememberedValue();
                        if (invalidSecondary || secondaryAction == emptyValue) {
                            secondaryAction = new FavoriteLocationCallback(favoritesViewModel, savedLocations, index2, 1);
                            composer2.updateRememberedValue(secondaryAction);
                        }
                        // The primary and secondary callbacks are passed as the second and third
                        // arguments, with the saved Location as the first.
                        LocationSearchResultItemKt.LocationSearchResultItem(savedLocation, onPrimaryAction, (Function1) secondaryAction, null, composer2, 48);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this simply rethrows the same Throwable object. The
        // RuntimeException return type lets callers write throw sneakyThrow(thrown), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
