package com.jalsalin.mobile.shared.ui.platform

class GamPathTemplate(val template: String) {
    val lazyPath = lazy {
        // Non-greedy match, so "{a}/{b}" yields two placeholders rather than one spanning both.
        Regex("""\{.*?}""").replace(
            value = template,
            transform = { mr -> mr.value.wrap(Constants.NoSampleValue) }
        )
    }

    override fun toString() = this.template
}
