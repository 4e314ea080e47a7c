package com.alnelin.api.models;

/**
 * A user account as the API returns it on login and registration.
 */
public class Account {

    private String uid;

    private String email;

    private String fullName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
