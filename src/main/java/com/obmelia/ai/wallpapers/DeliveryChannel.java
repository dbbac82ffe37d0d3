/*
 * Two delivery channels, SMS and email, as plain enum constants.
 */
package com.obmelia.ai.wallpapers;

public enum DeliveryChannel {
    SMS, EMAIL
}
