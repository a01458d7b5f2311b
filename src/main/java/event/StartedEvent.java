package event;

/**
 * Posted when the listening side accepted a peer.
 */
public class StartedEvent {
}
