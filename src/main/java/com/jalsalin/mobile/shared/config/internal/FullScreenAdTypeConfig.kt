package com.jalsalin.mobile.shared.config.internal
