/**
 * Told when a piece of work it waits for is ready.
 */
public interface Listener{
    void onReady();
}
