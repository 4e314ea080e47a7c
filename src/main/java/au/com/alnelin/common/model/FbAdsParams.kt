/*
 * Top-level ad configuration: slot parameters for au, uk and us plus sizes, each of which may be
 * null.
 */
package au.com.alnelin.common.model

data class FbAdsParams(
    val au: CountryAdsParams?,
    val uk: CountryAdsParams?,
    val us: CountryAdsParams?,
    val sizes: Sizes?
)
