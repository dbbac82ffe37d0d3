/*
 * Lists the data, https and http schemes, each holding its lowercase text form.
 */
package com.obmelia.ai.wallpapers;

public enum Scheme {
    DATA("data"),
    HTTPS("https"),
    HTTP("http");
    
    public static final TextEnumParser Companion = new TextEnumParser(null);
    final String text;

    private Scheme(String str) {
        this.text = str;
    }
}
