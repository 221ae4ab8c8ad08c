package unnamed;

public interface EmojiInitCallback {
    /** Called once when loading finishes, with the final load state. */
    void onLoadFinished(int loadState);
}
