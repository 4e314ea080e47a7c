package com.jalsalin.mobile.shared
