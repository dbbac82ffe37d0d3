/*
 * Finds the first Scheme constant, in declaration order, whose text matches the string under
 * StringChecks.sameText, or returns null when none does.
 */
package com.obmelia.ai.wallpapers;

/** @noinspection unused*/
public final class TextEnumParser {
    public final Scheme fromString(String text) {
        for (Scheme entry : Scheme.values()) {
            if (StringChecks.sameText(entry.text, text)) {
                return entry;
            }
        }
        return null;
    }

    private TextEnumParser() {
    }

    public TextEnumParser(ConstructorMarker constructorMarker) {
        this();
    }
}
