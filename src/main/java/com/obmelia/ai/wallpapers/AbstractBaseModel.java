/*
 * Abstract subtype of BaseModel that declares no members of its own.
 */
package com.obmelia.ai.wallpapers;

public abstract class AbstractBaseModel extends BaseModel {

}
