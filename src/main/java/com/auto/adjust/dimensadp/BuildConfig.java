package com.auto.adjust.dimensadp;

public final class BuildConfig {
}
