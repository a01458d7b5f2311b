package event;

/**
 * A device event; BluetoothActivity subscribes to it but nothing posts it.
 */
public class DeviceEvent {
}
