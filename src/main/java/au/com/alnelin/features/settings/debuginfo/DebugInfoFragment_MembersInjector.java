package au.com.alnelin.features.settings.debuginfo;

import au.com.alnelin.common.content.PreferenceService;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DebugInfoFragment_MembersInjector implements MembersInjector<DebugInfoFragment> {
  public static void injectGson(DebugInfoFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPreferenceService(DebugInfoFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
