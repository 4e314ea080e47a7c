package com.jalsalin.mobile.shared.config.models
