/*
 * Grouping of a key type, a value type and the TypeFactory tied to that pair, all held in final
 * fields.
 */
package com.obmelia.ai.wallpapers;

public final class TypeBinding {
    public final Class keyType;
    public final Class valueType;
    public final TypeFactory factory;

    public TypeBinding(Class keyType, Class valueType, TypeFactory factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
