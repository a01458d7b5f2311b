/*
 * Keeps one RFCOMM link to the other phone and turns everything that happens on it into bus
 * events. After init sets the UUID, one side calls listen and the other calls discover and then
 * connect. Either way the thread that succeeds ends up in open, which publishes the output stream,
 * posts the opened event and then stays in a blocking read loop. The socket fields are volatile
 * because close runs on the caller's thread while accept, connect or read block on the link's
 * thread, and the closed flag silences what those threads post once closing starts.
 */
package bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

import bus.EventBusHolder;
import event.ConnectedEvent;
import event.DisconnectedEvent;
import event.ListeningEvent;
import event.MessageEvent;
import event.StartedEvent;

/**
 * One RFCOMM link to the other phone. Its outcomes are posted to the bus from the link's own
 * threads: each found device itself, StartedEvent (a peer was accepted), ListeningEvent (the chosen
 * peer was reached), ConnectedEvent (a connect or accept failed), MessageEvent, DisconnectedEvent
 * (an open link dropped). Each message goes over the stream as one writeUTF record.
 */
public class BluetoothManager {

    /**
     * The request code of the discoverable request; its result reaches the activity's
     * onActivityResult.
     */
    public static final int REQUEST_DISCOVERABLE = 114;

    /**
     * Kept by the activity: true while a link is open.
     */
    public boolean running;

    private final Activity activity;
    /**
     * Null on a device without Bluetooth, which isBluetoothEnabled accounts for.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private UUID uuid;
    /**
     * Sent as the requested discoverable duration; it stays 0 unless setDiscoverableSeconds runs
     * before requestDiscoverable.
     */
    private int discoverableSeconds;
    private BroadcastReceiver foundReceiver;
    /**
     * Written by the link threads and read by closeSockets on the caller's thread, hence volatile;
     * closing these is what makes a blocked accept, connect or read throw and end its thread.
     */
    private volatile BluetoothServerSocket serverSocket;
    private volatile BluetoothSocket socket;
    /**
     * Null until open runs, and sendMessage depends on it being set.
     */
    private volatile DataOutputStream output;
    /**
     * Set by close: from then on nothing is posted, so a closing link does not reach another
     * activity.
     */
    private volatile boolean closed;

    public BluetoothManager(Activity activity) {
        this.activity = activity;
    }

    public void setDiscoverableSeconds(int discoverableSeconds) {
        this.discoverableSeconds = discoverableSeconds;
    }

    /**
     * Asks the user to make this phone discoverable, which turns Bluetooth on too. The answer is
     * the seconds granted, or RESULT_CANCELED.
     */
    public void requestDiscoverable() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, discoverableSeconds);
        activity.startActivityForResult(intent, REQUEST_DISCOVERABLE);
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Both phones must pass the same UUID, because listen registers its service record under it
     * and connect looks the record up by it. Call this before listen or connect.
     */
    public void init(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * The BluetoothDevice from each ACTION_FOUND broadcast is posted as the event itself, so a
     * subscriber receives a BluetoothDevice. The receiver stays registered until close.
     */
    public void discover() {
        foundReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                post(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            }
        };
        activity.registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        adapter.startDiscovery();
    }

    /**
     * Waits on a thread for one peer to connect with the app's UUID.
     */
    public void listen() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The field is assigned before accept blocks, so a close from another thread
                    // can reach the server socket and abort the wait.
                    serverSocket = adapter.listenUsingRfcommWithServiceRecord(activity.getPackageName(), uuid);
                    socket = serverSocket.accept();
                    // Only one peer is taken: the server socket is closed right after accept,
                    // while the accepted socket stays open for open.
                    closeQuietly(serverSocket);
                    open(new StartedEvent());
                } catch (IOException e) {
                    // Failing to create the server socket or to accept lands here, and so does an
                    // accept aborted by close, which post then drops. An IOException thrown by
                    // open before its read loop also lands here.
                    post(new ConnectedEvent());
                }
            }
        }).start();
    }

    public void connect(final String address) {
        // A running discovery scan slows a connect, so the scan is stopped first.
        adapter.cancelDiscovery();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(uuid);
                    socket.connect();
                    open(new ListeningEvent());
                } catch (IOException e) {
                    // A failed connect, including one aborted by close, is reported as
                    // ConnectedEvent; after close, post drops it.
                    post(new ConnectedEvent());
                }
            }
        }).start();
    }

    /**
     * Reports the open link, then reads the peer's messages until the link drops.
     */
    private void open(Object openedEvent) throws IOException {
        // output is assigned before the opened event is posted, so a subscriber that answers the
        // event with sendMessage finds a stream.
        DataInputStream input = new DataInputStream(socket.getInputStream());
        output = new DataOutputStream(socket.getOutputStream());
        post(openedEvent);
        try {
            // readUTF blocks for one whole record, so each MessageEvent carries exactly one
            // sendMessage call from the peer. End of stream, a closed socket or a malformed record
            // all raise IOException and end the loop.
            while (true) {
                post(new MessageEvent(input.readUTF()));
            }
        } catch (IOException e) {
            // DisconnectedEvent always means a link that had opened has ended; failures before
            // that point post ConnectedEvent instead.
            post(new DisconnectedEvent());
        }
    }

    /**
     * A message sent on a link that has dropped is lost; the drop itself is reported by the
     * reading thread.
     */
    public void sendMessage(String message) {
        // Call this only after the opened event, because output is null until open runs. writeUTF
        // rejects a string longer than 65535 encoded bytes with an IOException, which is swallowed
        // here, so such a message is dropped as well.
        try {
            output.writeUTF(message);
            output.flush();
        } catch (IOException e) {
        }
    }

    /**
     * After a failed connect or accept: what the attempt opened is closed.
     */
    public void closeSockets() {
        closeSocket();
        closeQuietly(serverSocket);
    }

    /**
     * After a dropped link: its socket is closed.
     */
    public void closeSocket() {
        closeQuietly(socket);
    }

    public void close() {
        // Set first, so the IOExceptions that closing the sockets causes on the link threads post
        // nothing.
        closed = true;
        // Non-null only if discover ran, so the receiver and the scan are undone only in that
        // case.
        if (foundReceiver != null) {
            activity.unregisterReceiver(foundReceiver);
            adapter.cancelDiscovery();
        }
        closeSockets();
    }

    /**
     * Every event leaves through here on the thread that produced it. For everything except the
     * found devices, that is a link thread, not the main thread.
     */
    private void post(Object event) {
        if (!closed) {
            EventBusHolder.getInstance().post(event);
        }
    }

    /**
     * Null-safe and silent: a missing object or a failing close never reaches the caller.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }
}
