package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * One named content of an animation layer; it is told the contents before and after it.
 */
public interface ContentItem {
    String getName();

    void setContents(List contentsBefore, List contentsAfter);
}
