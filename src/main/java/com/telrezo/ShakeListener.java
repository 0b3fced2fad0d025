/*
 * Callback through which ShakeDetector reports the new azimuth value.
 */
package com.telrezo;

public interface ShakeListener {
    void onValueChanged(float value);
}
