package com.google.firebase.inappmessaging.internal;

/* Stand-in for the Firebase In-App Messaging class of this name, not served here: only the members that
 * unnamed/SwitchCallback names. No in-app message stream, campaign store or display runs here. */
public abstract class InstallationIdResult {
}
