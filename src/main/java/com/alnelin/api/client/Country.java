package com.alnelin.api.client;

/**
 * Describes a country and its API base URL.
 * 
 */
public interface Country
{
    /** The Australian country. */
    Country au = new Country() {
        // Each base URL is a host with no path, so Retrofit accepts it without a trailing slash.
        @Override
        public String getBaseUrl()
        {
            return "https://api.alnelin.com.au";
        }
    };

    /** The US country. */
    Country us =  new Country() {
        // Same host-only form as au; any path added here would need a trailing slash.
        @Override
        public String getBaseUrl()
        {
            return "https://api.alnelin.com";
        }
    };

    /** The UK country. */
    Country uk =  new Country() {
        // Same host-only form as the other countries.
        @Override
        public String getBaseUrl()
        {
            return "https://api.alnelin.co.uk";
        }
    };

    /**
     * Gets the base URL for this country.
     * 
     * @return the base URL for this country.
     */
    String getBaseUrl();
}
