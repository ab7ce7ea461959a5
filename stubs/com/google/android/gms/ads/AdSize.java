package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize: SMART_BANNER is the smart banner, full width and its own height.
 */
public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize("smart_banner");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
