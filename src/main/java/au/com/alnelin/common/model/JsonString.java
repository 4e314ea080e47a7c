/*
 * Serializable holder for one JSON text; the constructor stores it through setJson, and it can be
 * replaced later.
 */
package au.com.alnelin.common.model;

import java.io.Serializable;

public class JsonString implements Serializable {
    private String json;

    public JsonString(String json) {
        setJson(json);
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
