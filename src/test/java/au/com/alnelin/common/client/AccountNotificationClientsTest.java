package au.com.alnelin.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.alnelin.common.api.AlneLinClientApi;
import au.com.alnelin.common.client.account.AccountLoginClient;
import au.com.alnelin.common.client.account.AccountRegisterClient;
import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.model.warningnotification.LocationId;
import au.com.alnelin.common.model.warningnotification.Notification;
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto;
import au.com.alnelin.common.model.warningnotification.WarningTypeDto;
import au.com.alnelin.common.exception.InvalidCredentialsException;
import au.com.alnelin.common.exception.LocationNotFoundException;
import au.com.alnelin.common.services.AlneLinService;
import com.alnelin.api.client.LocationClient;
import com.google.gson.Gson;
import com.alnelin.api.client.Country;
import com.alnelin.api.enums.NotificationType;

import java.nio.file.Paths;
import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import stubs.server.ApiServer;

/** The app's account and notification clients, as AlneLinClientApi configures them, against the API stand-in. */
public class AccountNotificationClientsTest {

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

    @Test
    public void errorAnswersBecomeTheAppsExceptions() {
        AlneLinService service = new AlneLinService(new OkHttpClient(), new Gson());
        AlneLinClientApi api = new AlneLinClientApi(Country.au, "key", new OkHttpClient());
        service.execute(api.getLoginClient().withEmail("nobody@example.com").withPassword("x")).test()
                .assertError(InvalidCredentialsException.class);
        service.execute(new LocationClient().withLocationId(1).withApiKey("key").withCountry(Country.au).build()).test()
                .assertError(LocationNotFoundException.class);
    }

    @Test
    public void registerLoginAndNotificationCreateListDelete() throws Exception {
        AlneLinClientApi api = new AlneLinClientApi(Country.au, "key", new OkHttpClient());
        Account registered = api.getRegisterClient().withEmail("cy@example.com").withFullName("Cy Dee").withPassword("secret")
                .executeService().execute().body();
        Account loggedIn = api.getLoginClient().withEmail("cy@example.com").withPassword("secret").executeService().execute().body();
        assertEquals(registered.getUid(), loggedIn.getUid());
        assertEquals("Cy", loggedIn.getFirstName());
        Response<Account> bad = api.getLoginClient().withEmail("cy@example.com").withPassword("nope").executeService().execute();
        assertEquals(401, bad.code());

        String uid = loggedIn.getUid();
        Notification created = api.getNotificationsPostClient().withUID(uid).withName("Rain at work").withLocation(new LocationId(5594))
                .withNotificationType(new NotificationTypeDto(3)).withWarningType(new WarningTypeDto(2)).withWarningClassification("fire")
                .withNotificationContacts(Collections.emptyList()).withWarningSeverityLevels(Collections.emptyList())
                .withEnable(true).executeService().execute().body()[0];
        assertEquals("Melbourne", created.getLocation().getName());
        assertEquals("Fire Weather", created.getWarningType().getName());

        Notification[] listed = api.getNotificationsGetClient().withUID(uid).withNotificationType(NotificationType.WARNING)
                .executeService().execute().body();
        assertEquals(1, listed.length);
        assertEquals(created.getUid(), listed[0].getUid());

        api.getNotificationsDeleteClient().withUID(uid).withNotificationID(created.getUid()).executeService().execute();
        assertTrue(api.getNotificationsGetClient().withUID(uid).withNotificationType(NotificationType.WARNING)
                .executeService().execute().body().length == 0);
    }
}
