/*
 * Abstract Android activity that owns a BluetoothManager and gives subclasses a callback-style
 * Bluetooth API. Public methods forward actions such as send, connect, listen, discover and
 * discoverable requests straight to the manager. Events posted on the shared event bus come back
 * through the onEventMainThread handlers, which update the manager's running flag and then call
 * the abstract hooks. The lifecycle fixes the order: onCreate builds the manager and checks
 * Bluetooth, onStart registers on the bus and initialises the manager with the subclass UUID, and
 * onDestroy unregisters and closes the connection.
 */
package app.bluetooth.activity;

import event.ConnectedEvent;
import event.DeviceEvent;
import event.DisconnectedEvent;
import event.ListeningEvent;
import event.MessageEvent;
import event.StartedEvent;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

import bus.EventBusHolder;
import bluetooth.BluetoothManager;

public abstract class BluetoothActivity extends Activity {

    /**
     * Null until onCreate runs, so none of the forwarding methods may be called before then.
     */
    protected BluetoothManager connection;

    public void sendMessage(String message) {
        connection.sendMessage(message);
    }

    public void setDiscoverableSeconds(int seconds) {
        connection.setDiscoverableSeconds(seconds);
    }

    public void requestDiscoverable() {
        connection.requestDiscoverable();
    }

    /**
     * Only reports a disabled adapter through onBluetoothUnavailable; it does not switch Bluetooth
     * on itself.
     */
    public void ensureBluetoothEnabled() {
        if (!connection.isBluetoothEnabled()) {
            onBluetoothUnavailable();
        }
    }

    public void closeConnection() {
        connection.close();
    }

    public void connect(String address) {
        connection.connect(address);
    }

    public void listen()
    {
        connection.listen();
    }

    // ********************************************************
    // ABSTRACT METHODS
    // ********************************************************

    public abstract void onBluetoothUnavailable();

    public abstract void onBluetoothEnabled();

    public abstract void onServerStarted();

    public abstract void onConnectionStarted();

    public abstract void onConnectionStopped();

    public abstract void onMessageReceived(String message);

    public abstract void onDeviceConnected(BluetoothDevice device);

    public abstract void onDisconnected();

    /**
     * Read on every onStart and passed to connection.init.
     */
    public abstract UUID getAppUuid();

    // ********************************************************
    // INHERITED METHODS
    // ********************************************************


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the discoverable request is handled, and only when granted: it answers with the
        // seconds granted, or RESULT_CANCELED.
        if (requestCode == BluetoothManager.REQUEST_DISCOVERABLE && resultCode != Activity.RESULT_CANCELED) {
            onBluetoothEnabled();
            ((BluetoothSessionActivity)this).onBluetoothEnabledResult();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ensureBluetoothEnabled, which reads the connection.
        connection = new BluetoothManager(this);
        ensureBluetoothEnabled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so no bus events reach this activity after it is
        // destroyed.
        EventBusHolder.getInstance().unregister(BluetoothActivity.this);
        closeConnection();
    }

    /**
     * DeviceEvent is accepted from the bus but ignored.
     */
    public void onEventMainThread(DeviceEvent ignore) {

    }

    public void onEventMainThread(ConnectedEvent e) {
        this.connection.running = false;
        onDisconnected();
        this.connection.closeSockets();
    }

    public void onEventMainThread(ListeningEvent e) {
        // The running flag is set before the callback, so the subclass already sees the new state.
        this.connection.running = true;
        onConnectionStarted();
    }

    public void onEventMainThread(MessageEvent e) {
        onMessageReceived(e.message);
    }

    public void onEventMainThread(DisconnectedEvent e) {
        this.connection.running = false;
        onConnectionStopped();
        // Here the socket is closed after onConnectionStopped has run.
        this.connection.closeSocket();
    }

    public void onEventMainThread(StartedEvent e) {
        this.connection.running = true;
        onServerStarted();
    }


    /**
     * A BluetoothDevice posted directly on the bus is passed on as a connected device.
     */
    public void onEventMainThread(final BluetoothDevice device) {
        onDeviceConnected(device);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registration is undone only in onDestroy, so onStart can run again while still
        // registered; this check stops a second registration.
        if (!EventBusHolder.getInstance().isRegistered(BluetoothActivity.this)) {
            EventBusHolder.getInstance().register(BluetoothActivity.this);
        }

        // Runs on every onStart, not just once, using the UUID the subclass supplies.
        connection.init(getAppUuid());
    }

    public void discover() {
        connection.discover();
    }
}
