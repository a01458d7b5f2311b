/*
 * Returns EventBus.getDefault(), so posters and subscribers share one process-wide bus.
 */
package bus;

import de.greenrobot.event.EventBus;

/**
 * The one bus that the Bluetooth link posts to and the Bluetooth activities listen on.
 */
public class EventBusHolder {
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
