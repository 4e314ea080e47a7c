package com.amazon.device.ads;

/* Stand-in for the Amazon Publisher Services (APS/DTB) class of this name, not served here: only the members the
 * ad SDK calls. It bids nothing and calls no host: every bid request fails. */
public final class AdError {
    private final String message;

    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
