/*
 * Writes dependencies into a DeviceLocationUpdateService. Each static inject method assigns one
 * value directly to the matching field of the given instance: the location use case, the remote
 * and database repositories, the preference service and Gson. The methods do not depend on each
 * other and can be called in any order. Each one overwrites its field with whatever is passed,
 * null included.
 */
package au.com.alnelin.common.background;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.usecase.DeviceLocationUseCase;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeviceLocationUpdateService_MembersInjector implements MembersInjector<DeviceLocationUpdateService> {
  /**
   * These setters assign the service's fields directly, so those fields must stay visible from
   * this package; making them private would stop these assignments compiling.
   */
  public static void injectDeviceLocationUseCase(DeviceLocationUpdateService instance,
      DeviceLocationUseCase deviceLocationUseCase) {
    instance.deviceLocationUseCase = deviceLocationUseCase;
  }

  public static void injectRemoteRepository(DeviceLocationUpdateService instance,
      IRemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectDatabaseRepository(DeviceLocationUpdateService instance,
      IDatabaseRepository databaseRepository) {
    instance.databaseRepository = databaseRepository;
  }

  public static void injectPreferenceService(DeviceLocationUpdateService instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectGson(DeviceLocationUpdateService instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(DeviceLocationUpdateService instance) {
  }
}
