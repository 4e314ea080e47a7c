/*
 * Declares a Compose modifier node with no behaviour of its own.
 */
package com.jalsalin.fuseappsdk.ads

import androidx.compose.ui.Modifier

class ResizeNode : Modifier.Node()
