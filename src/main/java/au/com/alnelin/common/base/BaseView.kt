/*
 * Marker interface with no members that bounds the view BasePresenter holds.
 */
package au.com.alnelin.common.base

interface BaseView
