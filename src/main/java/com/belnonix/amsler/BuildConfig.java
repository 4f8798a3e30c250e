package com.belnonix.amsler;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
