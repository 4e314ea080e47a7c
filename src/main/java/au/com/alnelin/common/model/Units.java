/*
 * String-to-string unit lookup: addUnit replaces any value already under the key, and getUnit
 * returns null for a key never added.
 */
package au.com.alnelin.common.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Units implements Serializable {

    private final Map<String, String> unitMap = new HashMap<>();

    public void addUnit(String key, String value) {
        unitMap.put(key, value);
    }

    public String getUnit(String key) {
        return unitMap.get(key);
    }
}
