package com.alnelin.api.models.maps;

/**
 * State of a map's data: a code (for example "redirected") and a description made of text parts.
 */
public class Status {

    private String code;

    private Description[] description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Description[] getDescription() {
        return description;
    }

    public void setDescription(Description[] description) {
        this.description = description;
    }

    /**
     * One part of a status description; meta "text" is plain, anything else is emphasised.
     */
    public static class Description {

        private String meta;

        private String text;

        public String getMeta() {
            return meta;
        }

        public void setMeta(String meta) {
            this.meta = meta;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
