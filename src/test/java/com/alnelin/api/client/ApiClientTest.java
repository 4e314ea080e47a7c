package com.alnelin.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alnelin.api.client.radarstation.ClosestRadarStationClient;
import com.alnelin.api.client.warnings.WarningsForLocationClient;
import com.alnelin.api.client.weather.WeatherClient;
import com.alnelin.api.enums.Classification;
import com.alnelin.api.enums.DeviceType;
import com.alnelin.api.enums.ForecastType;
import com.alnelin.api.models.Account;
import com.alnelin.api.models.Device;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.Notification;
import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import stubs.server.ApiServer;

/** The app's REST client classes against the local API stand-in (stubs/server). */
public class ApiClientTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(Paths.get("stubs/server/data"));
        System.setProperty("alnelin.api.url", server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("alnelin.api.url");
    }

    private static <T, C extends Client<T>> Response<T> run(C client) throws Exception {
        return client.withApiKey("key").withCountry(Country.au).build().executeService().execute();
    }

    private static Location find(String query) throws Exception {
        Location[] found = run(new SearchClient().withQuery(query)).body();
        assertNotNull(found);
        assertEquals(1, found.length);
        return found[0];
    }

    @Test
    public void searchThenForecastForTheFoundLocation() throws Exception {
        Location hobart = find("hob");
        assertEquals("Hobart", hobart.getName());
        assertEquals("TAS", hobart.getState());
        assertEquals("Australia/Hobart", hobart.getTimeZone().getID());

        Weather weather = run(new WeatherClient().withLocationId(hobart.getId()).withForecasts(new ForecastType[]{ForecastType.WEATHER})
                .withDays(3).withStartDate("2026-01-05").withUnits(new Units())).body();
        ForecastDay<WeatherForecastDayEntry>[] days = weather.getForecasts().getWeatherForecast().getDays();
        assertEquals(3, days.length);
        assertEquals("2026-01-07 00:00:00", days[2].getDateTime());
        // 2026-01-05 is epoch day 20458, the fourth day (index 4) of Hobart's seven-day pattern.
        assertEquals(22, days[0].getEntries()[0].getMax());
        assertEquals(12, days[0].getEntries()[0].getMin());
    }

    @Test
    public void unknownLocationAndServerErrorAreAnswersTheClientSees() throws Exception {
        Response<Location> unknown = run(new LocationClient().withLocationId(99));
        assertEquals(404, unknown.code());
        assertTrue(unknown.errorBody().string().contains("unknown-location"));

        Response<?> broken = run(new SearchClosestLocationsClient());
        assertEquals(500, broken.code());
        assertTrue(broken.errorBody().string().contains("unexpected-exception"));
    }

    @Test
    public void registerLoginAndBadLogin() throws Exception {
        Account registered = run(new AccountRegisterClient().withFullName("Ann Lee").withEmail("ann@example.com").withPassword("pw1")).body();
        assertNotNull(registered.getUid());

        Account loggedIn = run(new AccountLoginClient().withEmail("ann@example.com").withPassword("pw1")).body();
        assertEquals(registered.getUid(), loggedIn.getUid());
        assertEquals("Ann Lee", loggedIn.getFullName());

        Response<Account> bad = run(new AccountLoginClient().withEmail("ann@example.com").withPassword("wrong"));
        assertEquals(401, bad.code());
        assertTrue(bad.errorBody().string().contains("invalid-authentication"));
    }

    @Test
    public void notificationCreateListDelete() throws Exception {
        String uid = run(new AccountRegisterClient().withFullName("Bo").withEmail("bo@example.com").withPassword("pw")).body().getUid();
        Location sydney = find("sydney");

        Notification created = run(new NotificationsPostClient().withUID(uid).withName("Storms at home").withWarningType(1)
                .withLocation(sydney.getId()).withEnable(true)).body()[0];
        assertEquals("Sydney", created.getLocation().getName());
        assertEquals("Severe Thunderstorm", created.getWarningType().getName());
        assertFalse(created.isFollowMe());

        Notification[] listed = run(new NotificationsGetClient().withUID(uid)).body();
        assertEquals(1, listed.length);
        assertEquals(created.getId(), listed[0].getId());

        assertEquals(200, run(new NotificationsDeleteClient().withUID(uid).withNotificationID(created.getId())).code());
        assertEquals(0, run(new NotificationsGetClient().withUID(uid)).body().length);
    }

    @Test
    public void radarWarningsAndCamerasFollowWhatTheClientAsks() throws Exception {
        assertEquals("76", run(new ClosestRadarStationClient().withLatitude(-42.9).withLongitude(147.3)).body().getRadarStationData().getRadarStationId());
        assertEquals("IDQ20885", run(new WarningsForLocationClient().withLocationId(3928)).body()[0].getCode());
        assertEquals(0, run(new WarningsForLocationClient().withLocationId(3928).withClassifications(Classification.FIRE)).body().length);
        // The stand-in grants no premium, so sharing a camera timelapse is refused.
        assertEquals(403, run(new CameraShareGetClient().withCameraId("102")).code());
    }

    @Test
    public void executeSendsTheRequest() throws Exception {
        String uid = run(new AccountRegisterClient().withFullName("Eve").withEmail("eve@example.com").withPassword("pw")).body().getUid();
        new AccountSetUnitsClient().withUID(uid).withTemperature(Units.Temperature.f).withApiKey("key").withCountry(Country.au).build().execute();
        assertEquals(Units.Temperature.f, run(new AccountGetUnitsClient().withUID(uid)).body().getTemperature());
    }

    @Test
    public void unitsAndDevicesAreKeptPerAccount() throws Exception {
        String uid = run(new AccountRegisterClient().withFullName("Di").withEmail("di@example.com").withPassword("pw")).body().getUid();
        run(new AccountSetUnitsClient().withUID(uid).withTemperature(Units.Temperature.f).withDistance(Units.Distance.miles));
        Units units = run(new AccountGetUnitsClient().withUID(uid)).body();
        assertEquals(Units.Temperature.f, units.getTemperature());
        assertEquals(Units.Distance.miles, units.getDistance());

        Device device = run(new DevicesPostClient().withUID(uid).withToken("t1").withType(DeviceType.ANDROID)).body();
        Device[] devices = run(new DevicesGetClient().withUID(uid)).body();
        assertEquals(device.getUid(), devices[0].getUid());
        assertEquals(DeviceType.ANDROID, devices[0].getDeviceType());
        assertEquals(409, run(new DevicesPostClient().withUID(uid).withToken("t1").withType(DeviceType.ANDROID)).code());
    }
}
