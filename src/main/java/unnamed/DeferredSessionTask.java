/*
 * A Runnable that runs one of two deferred jobs, chosen by the constructor that built it: the
 * WorkDatabase constructor sets mode 1 and the other constructor sets mode 0. Mode 0 builds an
 * Open Measurement session configuration, context and session, stores them on a session manager,
 * adds ad events for HTML display creatives, and writes a fatal analytics log on each failure.
 * Mode 1 copies run bookkeeping from an existing work spec onto a replacement spec, writes the
 * result and resets its tags. The generic Object fields hold different things in each mode.
 */
package unnamed;

import android.webkit.WebView;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.utils.EnqueueUtilsKt;

import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.DtbLog;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.iab.omid.library.amazon.adsession.AdEvents;
import com.iab.omid.library.amazon.adsession.AdSession;
import com.iab.omid.library.amazon.adsession.AdSessionConfiguration;
import com.iab.omid.library.amazon.adsession.AdSessionContext;
import com.iab.omid.library.amazon.adsession.CreativeType;
import com.iab.omid.library.amazon.adsession.ImpressionType;
import com.iab.omid.library.amazon.adsession.Owner;

import java.util.List;
import java.util.Set;

public final class DeferredSessionTask implements Runnable {
    /**
     * 0 selects the ad-session job; run treats any other value as the work-spec job.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final Object update;
    public final Object extra;
    /**
     * Mode 0 passes this as the reference string of the HTML session context, and mode 1 uses it
     * as the key for every tag and spec DAO call.
     */
    public final String referenceData;
    public final Object tags;
   /**
    * Mode 0 passes this as the final flag of createAdSessionConfiguration; in mode 1, false adds
    * two more calls after the tags are written.
    */
   public final boolean retain;

    public DeferredSessionTask(WorkDatabase target, WorkSpec source, WorkSpec update, List extra, String referenceData, Set tags, boolean retain) {
        this.mode = 1;
        this.target = target;
        this.source = source;
        this.update = update;
        this.extra = extra;
        this.referenceData = referenceData;
        this.tags = tags;
        this.retain = retain;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean retain = this.retain;
        Object tags = this.tags;
        String referenceData = this.referenceData;
        Object extra = this.extra;
        Object update = this.update;
        Object source = this.source;
        Object target = this.target;
        switch (mode) {
            case 0:
                DtbOmSdkSessionManager manager = (DtbOmSdkSessionManager) target;
                CreativeType type = (CreativeType) source;
                Owner owner = (Owner) update;
                Owner owner1 = (Owner) extra;
               WebView view = (WebView) tags;
                // The manager's a field is the first argument to createHtmlAdSessionContext, so
                // when it is null the job logs and returns without touching d, b or c.
                if (manager.a == null) {
                   APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG, "OMIDSDK Failed to create partner object", null);
               } else {
                    try {
                        // The configuration is stored on the manager before the context is built,
                        // so a throw later in this block still leaves d set.
                        manager.d = AdSessionConfiguration.createAdSessionConfiguration(type, ImpressionType.BEGIN_TO_RENDER, owner, owner1, retain);
                       AdSessionContext context = AdSessionContext.createHtmlAdSessionContext(manager.a, view, referenceData, "");
                       AdSessionConfiguration sessionConfiguration = manager.d;
                       // If either object is null, b keeps whatever value it held before and only
                       // a fatal log is written.
                       if (sessionConfiguration != null && context != null) {
                           manager.b = AdSession.createAdSession(sessionConfiguration, context);
                          DtbLog.h("DtbOmSdkSessionManager", "OMSDK : Open measurement ad Session Created");
                      } else {
                          APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG, "OMIDSDK Failed to create ad session", null);
                      }
                       // Only HTML display creatives get ad events. The check reads manager.b, so
                       // it depends on whatever b holds after the step above.
                       if (CreativeType.HTML_DISPLAY.equals(type)) {
                           AdSession adSession = manager.b;
                           if (adSession == null) {
                               APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG, "OMIDSDK Failed to create ad event on create Ad Event", null);
                           } else {
                               manager.c = AdEvents.createAdEvents(adSession);
                               DtbLog.h("DtbOmSdkSessionManager", "OMSDK : Open measurement ad Event created");
                           }
                       }
                   } catch (RuntimeException e) {
                       APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "OMIDSDK Failed to initialize config for " + type, e);
                  }
              }
                break;
            default:
                WorkDatabase database = (WorkDatabase) target;
                WorkSpec sourceSpec = (WorkSpec) source;
               WorkSpec updateSpec = (WorkSpec) update;
                List list = (List) extra;
                Set set = (Set) tags;
               WorkSpecDao specDao = database.w();
                WorkTagDao tagDao = database.x();
               // State, k, n, s, u and v are taken from the existing spec and everything else from
               // updateSpec.
               WorkInfo.State state = sourceSpec.b;
                int attemptCount = sourceSpec.k;
                long lastTime = sourceSpec.n;
                // The counter t is carried forward plus one; a source t of 4 gives 5 on the copy.
                int nextCount = sourceSpec.t + 1;

               // Copies updateSpec with the listed values; the last argument masks the fields left at their defaults.
               WorkSpec updated = WorkSpec.b(updateSpec, null, state, null, null, attemptCount, lastTime, sourceSpec.s, nextCount, sourceSpec.u, sourceSpec.v, 29613053);
               // When updateSpec.v is 1, u comes from updateSpec instead and the copied v is
               // raised by one. For example, a source v of 3 gives 4.
               if (updateSpec.v == 1) {
                   updated.u = updateSpec.u;
                   updated.v++;
               }

              // EnqueueUtilsKt.b combines the list with the copy, and its result, not the copy
              // itself, is what specDao.a receives.
              specDao.a(EnqueueUtilsKt.b(list, updated));
               // The tag calls run only after the spec write, with b called on the key before d
               // receives the key and the set.
               tagDao.b(referenceData);
               tagDao.d(referenceData, set);
               // When retain is false, two more calls keyed by referenceData follow: one on the
               // spec DAO with -1, and one on the DAO returned by database.v.
               if (!retain) {
                    specDao.d(-1L, referenceData);
                    database.v().b(referenceData);
                }
               break;
       }
   }

    /**
     * Sets mode 0 and stores the manager, creative type, the two owners, the flag, the web view
     * and the reference string in the shared fields that run casts back in mode 0.
     */
    public DeferredSessionTask(DtbOmSdkSessionManager target, CreativeType source, Owner update, Owner extra, boolean retain, WebView tags, String referenceData) {
       this.mode = 0;
       this.target = target;
      this.source = source;
       this.update = update;
        this.extra = extra;
       this.retain = retain;
       this.tags = tags;
        this.referenceData = referenceData;
   }
}
