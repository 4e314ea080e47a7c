/*
 * Provides the app-wide object graph. Gson from provideGson feeds both LocalRepository, which also
 * takes the PreferenceService, and AlneLinService, which also takes the network OkHttpClient.
 * RemoteRepository is then built on top of the local repository and that service. Network calls
 * and Picasso image loads use two separate OkHttp clients, and only the network one has the
 * profiler interceptor. No provider carries a scope annotation, so Dagger calls the provider again
 * for each injection, and each site gets its own instance.
 */
package au.com.alnelin.common.dagger.module

import android.content.Context

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dagger.gson.DateTimeDeserialiser
import au.com.alnelin.common.dagger.gson.JsonStringDeserialiser
import au.com.alnelin.common.dagger.gson.TimeZoneDeserialiser
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.JsonString
import au.com.alnelin.common.preferences.SharedPreferenceService
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.services.AlneLinService
import au.com.alnelin.common.services.DataFacade

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Date
import java.util.TimeZone

import okhttp3.OkHttpClient

/**
 * Builds the app-wide Gson with custom handling for time zones, dates and JsonString values, and
 * the preferences, repositories, API service, HTTP client, Picasso and country defaults.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    /**
     * Companion functions marked JvmStatic let Dagger call these providers without creating an
     * ApplicationModule instance.
     */
    companion object {
        @Provides
        @JvmStatic
        fun provideGson(): Gson {
            // registerTypeAdapter matches only the exact types TimeZone, Date and JsonString, not
            // their subclasses. enableComplexMapKeySerialization writes a map whose keys are
            // objects as an array of key/value pairs instead of using each key's toString.
            return GsonBuilder()
                .registerTypeAdapter(TimeZone::class.java, TimeZoneDeserialiser())
                .registerTypeAdapter(Date::class.java, DateTimeDeserialiser())
                .registerTypeAdapter(JsonString::class.java, JsonStringDeserialiser())
                .enableComplexMapKeySerialization()
                .create()
        }

        /**
         * Builds the preferences on the application context, so the service does not hold an
         * activity.
         */
        @Provides
        @JvmStatic
        fun providePreferenceService(@ApplicationContext context: Context): PreferenceService = SharedPreferenceService(context)

        /**
         * LocalRepository stores its data through the preference service and uses Gson to convert
         * it.
         */
        @Provides
        @JvmStatic
        fun provideLocalRepository(preferenceService: PreferenceService, gson: Gson): ILocalRepository = LocalRepository(preferenceService, gson)

        /**
         * Asking for the remote repository also builds the preference service, Gson and
         * LocalRepository, because it needs the local repository.
         */
        @Provides
        @JvmStatic
        fun provideRemoteRepository(localRepository: ILocalRepository, service: AlneLinService): IRemoteRepository =
            RemoteRepository(localRepository, service)

        /**
         * The service gets the network client, so its calls go through the user-agent and profiler
         * interceptors.
         */
        @Provides
        @JvmStatic
        fun provideAlneLinService(httpClient: OkHttpClient, gson: Gson): AlneLinService = AlneLinService(httpClient, gson)

        /**
         * Every API call carries the app's user agent; the profiler interceptor comes last.
         */
        @Provides
        @JvmStatic
        fun providesNetworkClient(@ApplicationContext context: Context, profilerInterceptor: OkHttpProfilerInterceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(UserAgentInterceptor(context)).addInterceptor(profilerInterceptor).build()

        /**
         * Image requests carry the app's user agent too.
         */
        @Provides
        @JvmStatic
        fun getPicasso(@ApplicationContext context: Context): Picasso = Picasso.Builder(context)
            .downloader(OkHttp3Downloader(OkHttpClient.Builder().addInterceptor(UserAgentPicassoInterceptor(context)).build()))
            .build()

        /**
         * The defaults of the country currently selected.
         */
        @Provides
        @JvmStatic
        fun provideDefaults(): Defaults = DataFacade.getInstance().defaults
    }

}
