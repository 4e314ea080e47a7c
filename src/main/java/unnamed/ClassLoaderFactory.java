package unnamed;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class ClassLoaderFactory {
    /**
     * DelegateLastClassLoader searches its own path before the parent, reversing the usual
     * parent-first lookup.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    /**
     * Loads dex code from the given buffers, with parent as the parent class loader.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer[] dexBuffers, ClassLoader parent) {
        return new InMemoryDexClassLoader(dexBuffers, parent);
    }

    public static void noop() {
    }
}
