/*
 * Plays the other phone in the Bluetooth tests, driving the app's socket streams with messages
 * framed by writeUTF and readUTF. When the app hosts, it connects to the server socket the app
 * opened; when the app joins, it takes the socket the app connected with. RecordingAdapter
 * captures that server socket. send feeds the app's input and runs the main looper until the app
 * has handled the messages, while next reads what the app wrote. await and waitFor poll from the
 * test thread, and await also runs the main looper on each round.
 */
package com.lorlemex.tictactoe.activities;

import static com.lorlemex.tictactoe.TestSupport.click;
import static com.lorlemex.tictactoe.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.TestSupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

/** The other phone, played through Robolectric's Bluetooth shadows. */
final class Peer {
    /**
     * Every device made here shares this address, so separate device objects name the same phone.
     */
    static final String ADDRESS = "00:11:22:33:44:55";

    /** Keeps the server socket the app listens on, so the peer can connect to it. */
    @Implements(BluetoothAdapter.class)
    public static class RecordingAdapter extends ShadowBluetoothAdapter {
        /**
         * Volatile because await polls it in a loop while the app's listen call may run on another
         * thread; being static, it outlives a test and must be cleared before each use.
         */
        static volatile BluetoothServerSocket listening;

        @Implementation
        protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
            // Passes the call through unchanged and keeps the returned socket.
            return listening = super.listenUsingRfcommWithServiceRecord(name, uuid);
        }
    }

    private final InputStream appInput;
    private final DataOutputStream toApp;
    private final DataInputStream fromApp;

    private Peer(BluetoothSocket appSocket) {
        // The app's own input stream, checked only to see whether the app has read everything fed
        // to it.
        appInput = inputOf(appSocket);
        // The feeder supplies what the app reads and the sink collects what it writes; both sides
        // frame each message as a two-byte length followed by modified UTF-8.
        toApp = new DataOutputStream(shadowOf(appSocket).getInputStreamFeeder());
        fromApp = new DataInputStream(shadowOf(appSocket).getOutputStreamSink());
    }

    /**
     * Turns the checked IOException into a test failure so the call can initialise a final field.
     */
    private static InputStream inputOf(BluetoothSocket socket) {
        try {
            return socket.getInputStream();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void await(BooleanSupplier condition) {
        // idle(0) runs tasks the app has posted to the main looper, so conditions that depend on
        // them can become true.
        waitFor(() -> {
            idle(0);
            return condition.getAsBoolean();
        });
    }

    /** Waits, the main looper standing still, until the condition holds, for at most five seconds. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls every 5 ms, and once 5000 ms pass without the condition, the assertion fails the
        // test with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static BluetoothDevice device(String name) {
        // Each call makes a new device object with the shared address and the given name.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        return device;
    }

    /** The user's answer to the app's discoverable request. */
    static void answerDiscoverable(Activity activity, int resultCode) {
        // Asserts that the next started activity is the discoverable request, then delivers the
        // answer to the activity's result handling.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertTrue(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE.equals(request.getAction()));
        shadowOf(activity).receiveResult(request, resultCode, null);
        // Runs whatever the app posts on receiving the result.
        idle(0);
    }

    /** The app hosts: Accept, the discoverable request granted, then this peer connects. */
    static Peer connectsTo(Activity activity) {
        // Cleared first so that the wait below cannot pass on a socket left by an earlier test.
        RecordingAdapter.listening = null;
        TestSupport.touch(activity.findViewById(R.id.accept));
        answerDiscoverable(activity, 200);
        await(() -> RecordingAdapter.listening != null);
        Dialog waiting = TestSupport.latestDialog();
        assertTrue(waiting.isShowing());
        // deviceConnected gives the app's accept call a socket to this device and returns it, and
        // the peer drives that socket's streams.
        Peer peer = new Peer(shadowOf(RecordingAdapter.listening).deviceConnected(device("Peer")));
        // The connection counts as made once the name screen shows, and the waiting dialog must be
        // gone by then.
        await(() -> activity.findViewById(R.id.layout_name).getVisibility() == View.VISIBLE);
        assertFalse(waiting.isShowing());
        return peer;
    }

    /** The user taps Send, grants the discoverable request, and taps this peer once it is found. */
    static void findAndTap(Activity activity) {
        TestSupport.touch(activity.findViewById(R.id.send));
        answerDiscoverable(activity, 200);
        // Delivers a discovery result for this device to the app's receiver, then lets the device
        // list fill.
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device("Peer")));
        idle(100);
        Dialog devices = TestSupport.latestDialog();
        ListView list = devices.findViewById(R.id.listView);
        // Taps the first row, which holds the only device found.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(devices.isShowing());
        assertTrue("waits for the connection", TestSupport.latestDialog().isShowing());
    }

    /** The app joins: this peer is found, tapped and connected. */
    static Peer foundBy(Activity activity) throws IOException {
        findAndTap(activity);
        await(() -> activity.findViewById(R.id.layout_name).getVisibility() == View.VISIBLE);
        // The tests rely on a socket made for a device with the same address being the one the app
        // connected with.
        return new Peer(device("Peer").createRfcommSocketToServiceRecord(UUID.randomUUID()));
    }

    /** The app hosts; this peer sends its name Bob and has it move first before the user enters Ann. */
    static Peer toldFirstBeforeItsName(Activity activity) throws IOException {
        Peer peer = connectsTo(activity);
        // Name and choice arrive before the user names herself, and C2 leaves the first move to
        // the host.
        peer.send("ABob", "C2", "Ttwo");
        enterName(activity, "Ann");
        assertEquals("AAnn", peer.next());
        return peer;
    }

    /** The user types a name on the name screen and taps OK. */
    static void enterName(Activity activity, String name) {
        ((EditText) activity.findViewById(R.id.editText_name)).setText(name);
        TestSupport.touch(activity.findViewById(R.id.button_submit));
    }

    /** The text of the last chat toast. */
    static String chatToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView_rectext)).getText().toString();
    }

    /**
     * Sends the messages, then lets the app handle them: once the app has read them all and its
     * reading thread has handed the first to the main looper, the rest follow at once.
     */
    void send(String... messages) throws IOException {
        // Everything is written before any waiting, so the app may read all the messages in one
        // go.
        for (String message : messages) {
            toApp.writeUTF(message);
        }
        toApp.flush();
        waitFor(() -> {
            try {
                // Drained once the app has taken every byte; a failing stream also counts as
                // drained.
                return appInput.available() == 0;
            } catch (IOException e) {
                return true;
            }
        });
        // The first message has reached the main looper once the looper has queued work, so a
        // message that makes the app post nothing would end this wait with a timeout.
        waitFor(() -> !shadowOf(Looper.getMainLooper()).isIdle());
        try {
            // Gives the reading thread time to post the remaining messages before the looper runs
            // them.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle(0);
    }

    /** The app's side taps the cells at even places of the list, this peer plays the others. */
    void play(IntFunction<ImageView> cell, String mark, int... cells) throws IOException {
        // The peer plays the other mark, so any mark other than "X" makes the peer play X.
        String other = mark.equals("X") ? "O" : "X";
        for (int i = 0; i < cells.length; i++) {
            // For example, mark O with cells 1, 9, 2 taps 1 expecting O1,01, sends X9,01, then
            // taps 2.
            if (i % 2 == 0) {
                click(cell.apply(cells[i]));
                assertEquals(mark + cells[i] + ",01", next());
            } else {
                send(other + cells[i] + ",01");
                // The peer's move must show on the app's board once send has run the looper.
                assertNotNull(cell.apply(cells[i]).getDrawable());
            }
        }
    }

    /** The text of a view in the last dialog shown. */
    static String dialogText(int id) {
        return ((TextView) TestSupport.latestDialog().findViewById(id)).getText().toString();
    }

    /** The next message the app sent, or null when it sent nothing more. */
    String next() throws IOException {
        // Only bytes already in the sink count, so a message the app writes later reads as null
        // now; readUTF takes exactly one framed message.
        return fromApp.available() == 0 ? null : fromApp.readUTF();
    }

    /** The link drops, as when the other phone goes out of range. */
    void drop() throws IOException {
        // Closing the feeder ends the app's input, which the app reports as a failed connection.
        toApp.close();
    }
}
