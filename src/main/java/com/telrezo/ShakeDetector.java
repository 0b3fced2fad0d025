/*
 * Watches the orientation sensor and passes its first value, the azimuth in degrees, to a
 * ShakeListener when it moves by more than one degree since the previous event. start registers
 * for events and stop unregisters. setListener must be called before start, because each event
 * calls the listener directly.
 */
package com.telrezo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;
    private Context context;
    private ShakeListener listener;

    public ShakeDetector(Context _context) {
        this.context = _context;
    }

    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * start must have run first, since sensorManager is only assigned there.
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * This starts at 0, so the first reading above 1 triggers a callback.
     */
    private float lastValue;

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float value = event.values[0];
            // Notify only when the value moved by more than one unit
            if (Math.abs(value - lastValue) > 1.0) {
                listener.onValueChanged(value);
            }
            // This is updated on every event, not only when the listener is notified. Starting
            // from 10.0, a reading of 10.8 is skipped but becomes the new base, and a later 11.9
            // then fires.
            lastValue = value;
        }
    }
}
