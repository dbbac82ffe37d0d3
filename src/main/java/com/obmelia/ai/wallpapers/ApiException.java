package com.obmelia.ai.wallpapers;

/**
 * A backend call that failed.
 */
public class ApiException extends RuntimeException {
}
