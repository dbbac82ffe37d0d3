package com.obmelia.ai.wallpapers;

/**
 * URL schemes, each holding its literal text form.
 */
public enum Scheme {
    DATA("data"),
    HTTPS("https"),
    HTTP("http");
    
    public static final SchemeCompanion Companion = new SchemeCompanion(null);
    final String text;

    private Scheme(String str) {
        this.text = str;
    }
}
