/*
 * Immutable holder of one flag, set once in the constructor and read through isUnchanged.
 */
package app.filewatch.callback;

/**
 * What a folder comparison found, handed to ResultCallback.onResult.
 */
public class DiffResult {
    private final boolean unchanged;

    public DiffResult(boolean unchanged) {
        this.unchanged = unchanged;
    }

    public boolean isUnchanged() {
        return unchanged;
    }
}
