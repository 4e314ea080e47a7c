package com.alnelin.api.models.warnings;

/**
 * The text of a warning, as plain text and as HTML.
 */
public class Content {

    private String text;

    private String html;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
