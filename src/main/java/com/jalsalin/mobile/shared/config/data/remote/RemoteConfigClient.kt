/*
 * Marker interface for a remote config client; it declares no members.
 */
package com.jalsalin.mobile.shared.config.data.remote

interface RemoteConfigClient
