/*
 * Acts as a Kotlin callback for a WeatherFragment, with kind choosing between two jobs. Kind 0
 * takes a Boolean and, when it is true, bumps a session counter in the fragment's preference
 * service. Depending on that count it may log, show a NotificationPermissionDialog or launch the
 * notification permission request. Any other kind takes a MapType, hands it to the map selector
 * and starts a MappingActivity for it, and both paths return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import au.com.alnelin.common.dialogs.NotificationPermissionDialog;
import au.com.alnelin.features.mapping.MappingActivity;
import au.com.alnelin.features.weather.WeatherFragment;
import au.com.alnelin.uilibrary.tools.UserPermissionsKt;

import com.alnelin.api.enums.MapType;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class WeatherFragmentResultHandler implements Function1 {
    public final int kind;

    public final WeatherFragment fragment;

    public WeatherFragmentResultHandler(final WeatherFragment weatherFragment, int kind) {
        this.kind = kind;
        this.fragment = weatherFragment;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0: {
                if (((Boolean) value).booleanValue()) {
                    final int[] sessionCounts = fragment.notificationDialogSessionCounts;
                    // The stored count defaults to 0, so the first true call gives n = 1. It is
                    // written back before any check, so each true call advances it once.
                    final int n = fragment.preferenceService().p(0, "notification_permission_dialog_session_count") + 1;
                    fragment.preferenceService().b(n, "notification_permission_dialog_session_count");
                    // The array and n decide whether this session prompts at all; the branches
                    // below then pick how, based on permission state and SDK level.
                    if (ArraysKt.f(sessionCounts, n)) {
                        final String dialogTag = fragment.notificationDialogTag;
                        final Context context = fragment.requireContext();
                        if (UserPermissionsKt.h(context)) {
                            final Timber.Forest logger = Timber.Forest;
                            logger.n("AbstractFragment");
                            logger.c("Notification permission granted", new Object[0]);
                        } else if (fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            final NotificationPermissionDialog instance = new NotificationPermissionDialog();
                            instance.listener = fragment;
                            final FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                            instance.show(supportFragmentManager, dialogTag);
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                        } else {
                            final NotificationPermissionDialog instance2 = new NotificationPermissionDialog();
                            instance2.listener = fragment;
                            final FragmentManager supportFragmentManager2 = fragment.requireActivity().getSupportFragmentManager();
                            instance2.show(supportFragmentManager2, dialogTag);
                        }
                    }
                    // Once n reaches the last entry of the array, notification_check_preference is
                    // stored as false; an empty array would make this index throw.
                    if (n >= sessionCounts[sessionCounts.length - 1]) {
                        fragment.preferenceService().h("notification_check_preference", false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MapType mapType = (MapType) value;
                fragment.mapSelector().l(mapType);
                int defaultInt = MappingActivity.DEFAULT_INT;
                MappingActivity.Companion companion = MappingActivity.Companion;
                Context context = fragment.requireContext();
                // SYNOPTIC maps to "terrain", SATELLITE to "satellite", and any other map type to
                // "hybrid".
                String str = (mapType == MapType.SYNOPTIC) ? "terrain" : (mapType == MapType.SATELLITE) ? "satellite" : "hybrid";
                Intent intent = companion.createIntent(context, mapType, str);
                fragment.requireActivity().startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
