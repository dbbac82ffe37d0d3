/*
 * An abstract class with no members, so subclasses inherit only its type.
 */
package com.obmelia.ai.wallpapers;

public abstract class BaseComponent {
}
