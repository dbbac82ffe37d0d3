package com.obmelia.ai.wallpapers;

/**
 * What a suspended continuation is resumed from.
 */
public interface ResumeSource {
}
