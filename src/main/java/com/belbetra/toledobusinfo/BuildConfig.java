package com.belbetra.toledobusinfo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
