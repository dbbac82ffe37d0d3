/*
 * Holds one registered conversion, made of its source class, its target class and the
 * ValueConverter between them, all fixed at construction.
 */
package com.obmelia.ai.wallpapers;

public final class ConverterEntry {
    public final ValueConverter converter;
    public final Class fromClass;
    public final Class toClass;

    public ConverterEntry(Class fromClass, Class toClass, ValueConverter converter) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.converter = converter;
    }
}
