package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * The holders in the order they were added.
 */
public class HolderList<E> extends ArrayList<E> {
}
