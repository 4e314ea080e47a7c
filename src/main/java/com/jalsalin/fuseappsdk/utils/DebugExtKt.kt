package com.jalsalin.fuseappsdk.utils
