package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' event hit builder: category, action and label.
 */
public class d_2 {

    private final Map<String, String> hit = new HashMap<String, String>();

    public d_2() {
        hit.put("&t", "event");
    }

    /** Sets the category. */
    public d_2 a(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** Sets the action. */
    public d_2 b(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** Sets the label. */
    public d_2 c(String label) {
        hit.put("&el", label);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
