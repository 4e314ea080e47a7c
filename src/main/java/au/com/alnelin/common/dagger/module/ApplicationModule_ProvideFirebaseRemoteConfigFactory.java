/*
 * Builds the FirebaseRemoteConfig binding by taking the shared Firebase remote config, applying
 * default fetch settings and loading in-app defaults from an XML resource.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.R;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public final FirebaseRemoteConfig get() {
    FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    // Neither async task is waited on, so a caller may read values before these settings and the
    // XML defaults take effect.
    remoteConfig.setConfigSettingsAsync(settings);
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    return remoteConfig;
  }

  public static final class InstanceHolder {
  }
}
