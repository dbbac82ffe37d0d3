package com.obmelia.ai.wallpapers;

/**
 * The app keeps some texts encoded (a key and an encoded string). They stay encoded here: both
 * names hand the text back as given.
 */
public final class StringDecryptor {

    public static String decrypt(int key, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return decrypt(key, text);
    }

    private StringDecryptor() {
    }
}
