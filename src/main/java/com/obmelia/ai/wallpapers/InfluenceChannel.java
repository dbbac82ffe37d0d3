/*
 * The two sources an influence can come through: an in-app message or a notification.
 */
package com.obmelia.ai.wallpapers;

public enum InfluenceChannel {
    IAM, NOTIFICATION
}
