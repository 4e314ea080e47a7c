package com.jalsalin.mobile;

public final class R {}
