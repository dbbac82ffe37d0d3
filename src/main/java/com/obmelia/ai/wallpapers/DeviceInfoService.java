/*
 * Reports the kind of device the code runs on; the only kind is Android, whose value is 1.
 */
package com.obmelia.ai.wallpapers;

public interface DeviceInfoService {
    DeviceType getDeviceType();

    enum DeviceType {
        Android(1);

        private final int value;

        DeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
