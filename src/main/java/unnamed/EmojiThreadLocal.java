/*
 * Gives each thread its own value, made by calling source.get() the first time that thread reads
 * it.
 */
package unnamed;

public final class EmojiThreadLocal extends ThreadLocal {
    public final androidx.emoji2.text.flatbuffer.a source;

    public EmojiThreadLocal(androidx.emoji2.text.flatbuffer.a source) {
        this.source = source;
    }

    @Override
    public final Object initialValue() {
        return this.source.get();
    }
}
