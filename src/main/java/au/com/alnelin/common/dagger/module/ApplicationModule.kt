package au.com.alnelin.common.dagger.module

import au.com.alnelin.common.dagger.gson.DateTimeDeserialiser
import au.com.alnelin.common.dagger.gson.JsonStringDeserialiser
import au.com.alnelin.common.dagger.gson.TimeZoneDeserialiser
import au.com.alnelin.common.model.JsonString

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Date
import java.util.TimeZone

/**
 * Builds the app-wide Gson with custom handling for time zones, dates and JsonString values.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    companion object {
        @Provides
        @JvmStatic
        fun provideGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(TimeZone::class.java, TimeZoneDeserialiser())
                .registerTypeAdapter(Date::class.java, DateTimeDeserialiser())
                .registerTypeAdapter(JsonString::class.java, JsonStringDeserialiser())
                .enableComplexMapKeySerialization()
                .create()
        }
    }

}
