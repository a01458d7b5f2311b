/*
 * Single callback an activity implements to continue after the Bluetooth request.
 */
package app.bluetooth.activity;

/**
 * An activity that goes on once the discoverable request was granted.
 */
public interface BluetoothSessionActivity {
    void onBluetoothEnabledResult();
}
