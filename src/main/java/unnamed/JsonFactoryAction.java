/*
 * Wraps a JSONObject and an id so that one of twenty-three calls on that object can run later,
 * with invoke returning that call's result. Ids 0 through 21 each select a fixed method, and every
 * other id, including negative ones, falls to the default. Nothing is cached, so each invoke
 * repeats the call on the stored object.
 */
package unnamed;

import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonFactoryAction implements Function0 {
    public final int id;
    public final JSONObject json;

    public JsonFactoryAction(JSONObject json, int i) {
        this.id = i;
        this.json = json;
    }

    public final Object invoke() {
        JSONObject json = this.json;
        // The id is fixed at construction and is the only selector. The cases are numbered densely
        // from 0 to 21, so a new case needs an id outside that range.
        switch (this.id) {
            case 0:
                return ((CardKey.Companion) null).a(json);
            case 1:
                return com.braze.support.e.b(json);
            case 2:
                return com.braze.support.f.b(json);
            case 3:
                return com.braze.support.f.a(json);
            case 4:
                return com.braze.support.i.a(json);
            case 5:
                return com.braze.support.i.b(json);
            case 6:
                return com.braze.support.i.c(json);
            case 7:
                return bo.app.i9.b(json);
            case 8:
                return bo.app.l.b(json);
            case 9:
                return bo.app.nb.a(json);
            case 10:
                return bo.app.nb.b(json);
            case 11:
                return bo.app.o6.a(json);
            case 12:
                return bo.app.oa.a(json);
            case 13:
                return bo.app.og.a(json);
            case 14:
                return bo.app.og.b(json);
            case 15:
                return bo.app.re.k(json);
            case 16:
                return bo.app.sd.a(json);
            case 17:
                return bo.app.sf.a(json);
            case 18:
                return bo.app.x3.b(json);
            case 19:
                return bo.app.x3.c(json);
            case 20:
                return bo.app.x3.d(json);
            case 21:
                return bo.app.x3.e(json);
            default:
                // The default is the only branch that passes an extra argument: the literal key
                // "ab_install_attribution" ahead of the JSON.
                return bo.app.xg.a("ab_install_attribution", json);
        }
    }
}
