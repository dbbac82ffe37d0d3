package com.obmelia.ai.wallpapers;

import java.util.regex.Matcher;

/**
 * One match of a regular expression.
 */
public final class RegexMatchResult {
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
