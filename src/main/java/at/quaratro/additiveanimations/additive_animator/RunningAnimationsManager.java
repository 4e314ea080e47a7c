/*
 * Keeps one manager per animated object in a static HashMap. The manager is created on its first
 * lookup and removed when c() finds its set d empty. Each manager also keeps per-name animation
 * records, made on demand. The registry has no locking of its own.
 */
package at.quaratro.additiveanimations.additive_animator;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

class RunningAnimationsManager<T> {
    public static final HashMap f = new HashMap<>();

    public final Object b;

    public final AccumulatedAnimationValueManager a;
    public final boolean c;
    public final HashSet d;
    public final HashMap e;

    public RunningAnimationsManager(Object obj) {
        AccumulatedAnimationValueManager accumulatedAnimationValueManager = new AccumulatedAnimationValueManager();
        accumulatedAnimationValueManager.a = new HashMap<>();
        this.a = accumulatedAnimationValueManager;
        this.c = false;
        this.d = new HashSet<>();
        this.e = new HashMap<>();
        this.b = obj;
    }

    /**
     * Returns null for a null key. Otherwise repeated calls with an equal key return the same
     * instance until c() removes it.
     */
    public static RunningAnimationsManager a(Object obj) {
        if (obj == null) {
            return null;
        }
        HashMap hashMap = f;
        RunningAnimationsManager runningAnimationsManager = (RunningAnimationsManager)hashMap.get(obj);
        if (runningAnimationsManager == null) {
            runningAnimationsManager = new RunningAnimationsManager<>(obj);
            hashMap.put(obj, runningAnimationsManager);
        }
        return runningAnimationsManager;
    }

    /**
     * With create false, a missing name yields null. With true, a new record with count 0 and a
     * null value is stored under the name and returned.
     */
    public final AnimationInfo b(String str, boolean create) {
        AnimationInfo animationInfo = (AnimationInfo)this.e.get(str);
        if (animationInfo != null || !create) {
            return animationInfo;
        }
        AnimationInfo animationInfo2 = new AnimationInfo();
        animationInfo2.a = 0;
        animationInfo2.b = null;
        this.e.put(str, animationInfo2);
        return animationInfo2;
    }

    /**
     * Unregisters only while d is empty. The View layer type is reset to 0 only when c is true.
     */
    public final void c() {
        if (this.d.isEmpty()) {
            f.remove(this.b);
            if (this.c && (this.b instanceof View)) {
                ((View)this.b).setLayerType(0, null);
            }
        }
    }

    public static class AnimationInfo {
        public int a;
        public Float b;
    }
}
