package common;

/**
 * The companion object of an enum (IconGlyph.glyphTable), marked with its tag.
 */
public final class MergedCompanion {
    public final int tag;

    public MergedCompanion(int tag) {
        this.tag = tag;
    }
}
