package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.List;

/**
 * OkHttp's Headers.Builder: names and values stored alternately in one list. The int is the role
 * number of the merged class it was built as; the header list is the only role in use.
 */
public final class HeaderBuilder {
    public final List entries = new ArrayList(20);

    public HeaderBuilder(int role) {
    }
}
