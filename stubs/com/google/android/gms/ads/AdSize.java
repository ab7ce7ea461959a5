package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize: g is the smart banner, full width and its own height.
 */
public final class AdSize {

    public static final AdSize g = new AdSize("smart_banner");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
