/*
 * Carries one readUTF record from the peer, unchanged, to subscribers.
 */
package event;

/**
 * Posted for each message the peer sent.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
