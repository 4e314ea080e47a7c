package com.alnelin.api.models;

/**
 * The legal text (terms and privacy) the API serves.
 */
public class Legal {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
