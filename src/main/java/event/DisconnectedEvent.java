package event;

/**
 * Posted when an open link drops.
 */
public class DisconnectedEvent {
}
