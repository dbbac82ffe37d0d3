package com.obmelia.ai.wallpapers;

/**
 * Extra data a ConstraintState carries.
 */
public class ConstraintExtra {
}
