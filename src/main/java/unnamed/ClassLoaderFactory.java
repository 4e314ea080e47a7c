package unnamed;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class ClassLoaderFactory {
    /**
     * DelegateLastClassLoader searches its own path before the parent, reversing the usual
     * parent-first lookup.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * Loads dex code from the given buffers, with classLoader as the parent.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer[] byteBufferArr, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBufferArr, classLoader);
    }

    public static void noop() {
    }
}
