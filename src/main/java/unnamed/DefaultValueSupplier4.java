/*
 * Builds or looks up one value chosen by variant each time invoke runs, so nothing is created
 * until it is asked for. The early variants construct objects, namely a network client wrapping
 * OkHttp, an overscroll configuration, a paddings object and a map serializer. Others call
 * argument-free PermissionUtils helpers, or return DefaultIoScheduler.c. Variant 14 and everything
 * after it pass 0, an empty string or Boolean.FALSE to Compose snapshot helpers.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import au.com.alnelin.uilibrary.theme.attr.PaddingKt;
import au.com.alnelin.uilibrary.theme.attr.Paddings;

import coil3.network.okhttp.internal.CallFactoryNetworkClient;

import com.braze.support.PermissionUtils;
import com.inmobi.media.P9;
import com.jalsalin.mobile.shared.config.internal.PrebidConfig;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier4 implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;

  public DefaultValueSupplier4(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0: {
        // A new OkHttpClient is created on every call with this variant, so each returned
        // CallFactoryNetworkClient wraps its own client rather than a shared one.
        OkHttpClient client = new OkHttpClient();
        return new CallFactoryNetworkClient(client);
      }
      case 1: {
        DynamicProvidableCompositionLocal overscrollLocal = OverscrollConfiguration_androidKt.a;
        // A new OverscrollConfiguration is built on each call, as variant 3 does with Paddings, so
        // two calls never return the same object.
        return new OverscrollConfiguration();
      }
      case 2:
        return P9.b();
      case 3: {
        StaticProvidableCompositionLocal paddingsLocal = PaddingKt.LocalPaddings;
        return new Paddings();
      }
      // Variants 4 to 11 each forward to a different argument-free PermissionUtils method and
      // return whatever it gives.
      case 4:
        return PermissionUtils.b();
      case 5:
        return PermissionUtils.g();
      case 6:
        return PermissionUtils.a();
      case 7:
        return PermissionUtils.h();
      case 8:
        return PermissionUtils.d();
      case 9:
        return PermissionUtils.e();
      case 10:
        return PermissionUtils.k();
      case 11:
        return PermissionUtils.i();
      case 12: {
        StaticProvidableCompositionLocal selectionLocal = PlatformSelectionBehaviors_androidKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        return DefaultIoScheduler.c;
      }
      case 13: {
        PrebidConfig.Companion companion = PrebidConfig.Companion;
        // Both the key and the value use StringSerializer.INSTANCE, so this serializer handles
        // maps from strings to strings.
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
      }
      case 14:
        // Passes 0 to SnapshotIntStateKt.a. Each later variant passes either an empty string or
        // Boolean.FALSE to SnapshotStateKt.g, with a separate call on every invoke.
        return SnapshotIntStateKt.a(0);
      case 15:
        return SnapshotStateKt.g("");
      case 16:
        return SnapshotStateKt.g(Boolean.FALSE);
      case 17:
        return SnapshotStateKt.g("");
      case 18:
        return SnapshotStateKt.g("");
      case 19:
        return SnapshotStateKt.g("");
      case 20:
        return SnapshotStateKt.g(Boolean.FALSE);
      case 21:
        return SnapshotStateKt.g(Boolean.FALSE);
      case 22:
        return SnapshotStateKt.g(Boolean.FALSE);
      case 23:
        return SnapshotStateKt.g("");
      case 24:
        return SnapshotStateKt.g("");
      case 25:
        return SnapshotStateKt.g("");
      case 26:
        return SnapshotStateKt.g("");
      case 27:
        return SnapshotStateKt.g(Boolean.FALSE);
      case 28:
        return SnapshotStateKt.g(Boolean.FALSE);
      // Variant 29 and any value outside 0 to 28 land here and get the Boolean.FALSE call.
      default:
        return SnapshotStateKt.g(Boolean.FALSE);
    }
  }
}
