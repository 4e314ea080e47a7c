package com.jalsalin.fuseappsdk.models
