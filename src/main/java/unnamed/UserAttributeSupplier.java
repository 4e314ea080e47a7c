/*
 * Defers a call on a stored key and JSONObject until invoke: mode 0 returns BrazeUser.t(key,
 * jsonObject), and any other mode returns bo.app.j1.b(key, jsonObject).
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class UserAttributeSupplier implements Function0 {
    public final String key;
    public final int mode;
    public final JSONObject jsonObject;

    /**
     * Both calls take the key first and the JSON second, the reverse of this constructor's order.
     */
    public UserAttributeSupplier(JSONObject jSONObject, String str, int i) {
        this.mode = i;
        this.key = str;
        this.jsonObject = jSONObject;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        JSONObject jSONObject = this.jsonObject;
        String str = this.key;
        switch (i) {
            case 0:
                return BrazeUser.t(str, jSONObject);
            default:
                return bo.app.j1.b(str, jSONObject);
        }
    }
}
