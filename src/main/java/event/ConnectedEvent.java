package event;

/**
 * Posted when a connect or an accept failed.
 */
public class ConnectedEvent {
}
