/*
 * Supplies an e-mail address as a string through getEmail.
 */
package com.obmelia.ai.wallpapers;

public interface EmailProvider {
    String getEmail();
}
