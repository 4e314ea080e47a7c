/*
 * Memberless interface; HtmlActivity implements it and HtmlFragment's base class takes it as its
 * type argument.
 */
package au.com.alnelin.features.html

interface IHtml
