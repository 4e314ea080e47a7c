package org.prebid.mobile.addendum;

/* Stand-in for the Prebid Mobile SDK class of this name, not served here: why no creative size was found. */
public final class PbFindSizeError {
    private final String description;

    PbFindSizeError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
