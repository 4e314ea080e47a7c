/*
 * Declares AppShortcuts as an empty class with no members.
 */
package au.com.alnelin.features.main

class AppShortcuts
