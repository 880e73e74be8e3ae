package com.alvotia.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public final class SensorCollector {

    public final SensorManager sensorManager;
    public final SensorMapper sensorFilter;

    public SensorCollector(Context context) {
        this.sensorManager = (SensorManager)context.getSystemService("sensor");
        this.sensorFilter = new SensorMapper();
    }

    public final ArrayList getSensors() {
        try {
            List<Sensor> sensorsList = this.sensorManager.getSensorList(-1);
            return SensorMapper.mapSensors(sensorsList);
        } catch (Throwable e) {
            return null;
        }
    }
}
