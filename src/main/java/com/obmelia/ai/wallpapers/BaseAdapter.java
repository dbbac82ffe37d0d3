/*
 * An abstract subclass of BaseComponent that adds no members of its own.
 */
package com.obmelia.ai.wallpapers;

public abstract class BaseAdapter extends BaseComponent {
}
