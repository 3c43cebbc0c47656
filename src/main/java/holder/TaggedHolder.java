package holder;

/**
 * An empty holder marked with its tag.
 */
public final class TaggedHolder {
    public final int tag;

    public TaggedHolder(int tag) {
        this.tag = tag;
    }
}
