/*
 * Three stateless singleton click events; a when over them needs no else.
 */
package au.com.alnelin.features.settings.settings

sealed class FooterClickEvent {
    object FB : FooterClickEvent()
    object IG : FooterClickEvent()
    object TW : FooterClickEvent()
}
