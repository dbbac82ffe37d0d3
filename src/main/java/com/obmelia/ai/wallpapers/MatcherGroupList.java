/*
 * Read-only list view of a regex match's groups. Index 0 is the whole match and indexes 1 to
 * groupCount are the capture groups, so a pattern with two groups yields a size of 3.
 */
package com.obmelia.ai.wallpapers;

public final class MatcherGroupList extends kotlin.collections.AbstractList<Object> {
    public final RegexMatchResult matcher;

    public MatcherGroupList(RegexMatchResult matcher) {
        this.matcher = matcher;
    }

    @Override
    public final int getSize() {
        return this.matcher.matcher.groupCount() + 1;
    }

    public final boolean contains(Object element) {
        // Non-String arguments are answered false at once, because every element get returns is a
        // String.
        return !(element instanceof String) ? false : super.contains((String)element);
    }

    public final Object get(int index) {
        String group = this.matcher.matcher.group(index);
        // A group that did not take part in the match returns null from Matcher.group and is shown
        // as an empty string.
        if (group == null) {
            group = "";
        }
        return group;
    }

    public final int indexOf(Object element) {
        return !(element instanceof String) ? -1 : super.indexOf((String)element);
    }

    public final int lastIndexOf(Object element) {
        return !(element instanceof String) ? -1 : super.lastIndexOf((String)element);
    }
}
