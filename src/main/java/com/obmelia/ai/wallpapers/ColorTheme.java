/*
 * Two theme values, BLUE then BLACK, carrying no data beyond their names and order.
 */
package com.obmelia.ai.wallpapers;

public enum ColorTheme {
    BLUE,
    BLACK;

    private ColorTheme() {
    }
}
