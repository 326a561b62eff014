/*
 * Names four states of a load: in progress, failed, empty, or loaded.
 */
package unnamed;

public enum LoadState {
    Loading,
    Error,
    Empty,
    Loaded;

    LoadState() {
    }
}
