/*
 * Has no fields of its own; its builder only creates one instance.
 */
package com.jalsalin.fuseappsdk.ads.native_

class NativeTemplateStyle {
    class Builder {
        val style = NativeTemplateStyle()
    }
}
