package com.obmelia.ai.wallpapers;

/**
 * Result of a permission request.
 */
public enum PermissionResult {
    /**
     * Declaration order fixes each ordinal; reordering changes ordinal values.
     */
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    LOCATION_PERMISSIONS_MISSING_MANIFEST,  // Location permissions are not declared in the manifest
    ERROR // Any other error
}
