/*
 * A marker interface with no members to implement.
 */
package com.jalsalin.mobile.shared.ui.platform

interface GamSizeTransformerSupplier
