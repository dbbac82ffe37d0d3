/*
 * Abstract AbstractCollectionHolder that forwards its object and int to super.
 */
package com.obmelia.ai.wallpapers;

public abstract class ObjectWrapperBase extends AbstractCollectionHolder {
    public ObjectWrapperBase(Object object, int i) {
        super(object, i);
    }
    
}
