/*
 * Declares four argument-less callbacks that the implementing activity answers.
 */
package callbacks;

/**
 * What the name entry screen asks of the activity that holds it.
 */
public interface GameCallbacks {
    void onPlayerNameSaved();

    void continueAfterName();

    void onSendPressed();

    void onAcceptPressed();
}
