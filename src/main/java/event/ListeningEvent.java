package event;

/**
 * Posted when this side connected to the peer it chose.
 */
public class ListeningEvent {
}
