/*
 * Gathers unrelated static helpers: null guards built on getClass, a tracking call, reflection
 * predicates, small arithmetic and hash combiners, string builders, a view inflater, Compose
 * composition-local and modifier helpers, an AWS Region registrar, and two release-or-close
 * routines. The helpers share no state and need no call order; each works only on its arguments.
 * The two close routines dispatch on the argument's runtime type and rethrow any failure unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.amazonaws.regions.Region;
import com.au.alnelin.Tracking;
import com.au.alnelin.model.TrackingModel;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils3
{
    /**
     * Each getClass call throws NullPointerException on null, so this fails at the first null in
     * the order a, b, c and otherwise has no effect.
     */
    public static void checkNotNullStrings(String a, String b, String c) {
        a.getClass();
        b.getClass();
        c.getClass();
    }

    /**
     * Wraps the five values in a TrackingModel in the same order and hands it to
     * Tracking.logModel; nothing is returned.
     */
    public static void trackEvent(String category, String event, String label, Map extra, int type) {
        Tracking.logModel(new TrackingModel(category, event, label, extra, type));
    }

    /**
     * declaredClass is only null-checked. The result depends solely on exact equality of the
     * declared return type, so a subtype, or Integer where the method returns int, gives false.
     */
    public static boolean returnsType(Class declaredClass, Method method, Class type) {
        declaredClass.getClass();
        return method.getReturnType().equals(type);
    }

    /**
     * A null method throws NullPointerException. Otherwise the result is true only when the public
     * modifier bit is set, whatever the other modifiers are.
     */
    public static boolean isPublicMethod(Method m) {
        m.getClass();
        return Modifier.isPublic(m.getModifiers());
    }

    /**
     * angle is in radians, as Math.sin requires; angle π/2, amplitude 3 and offset 1 give 1·3 + 1
     * = 4.
     */
    public static double sinOffset(double angle, double amplitude, double offset) {
        return Math.sin(angle) * amplitude + offset;
    }

    /**
     * Adds the element's hash to the running hash, then multiplies by d. Int overflow wraps
     * silently rather than failing.
     */
    public static int combineDoubleHash(int hash, int d, double e) {
        return (Double.hashCode(e) + hash) * d;
    }

    /**
     * Plain int sum: 1, 2, 3, 4 and 5 give 15, and a result past Integer.MAX_VALUE wraps to a
     * negative number.
     */
    public static int sumInts(int num1, int num2, int num3, int num4, int num5) {
        return num1 + num2 + num3 + num4 + num5;
    }

    /**
     * Same (hash + element) * d pattern as combineDoubleHash; a null e throws
     * NullPointerException.
     */
    public static int combineStringHash(int hash, int d, String e) {
        return (e.hashCode() + hash) * d;
    }

    /**
     * Uses List.hashCode, so lists with equal elements in the same order contribute the same
     * value; a null list throws.
     */
    public static int combineListHash(int hash, int d, List e) {
        return (e.hashCode() + hash) * d;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, d 31 and true yield
     * 38161.
     */
    public static int combineBooleanHash(int hash, int d, boolean e) {
        return (Boolean.hashCode(e) + hash) * d;
    }

    /**
     * Unlike the other combiners, the style's hash comes first, d is the added term and e is the
     * multiplier.
     */
    public static int combineStyleHash(TextStyle style, int d, int e) {
        return (style.hashCode() + d) * e;
    }

    /**
     * parent supplies only the Context. When handler is true and root is non-null, the inflated
     * view is attached and inflate returns root rather than the new view.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup root, boolean handler) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return layoutInflater.inflate(layoutRes, root, handler);
    }

    /**
     * Boxes the raw long as a Color and passes it to local.b, returning the resulting
     * ProvidedValue.
     */
    public static ProvidedValue provideColor(long colorArgb, DynamicProvidableCompositionLocal local) {
        return local.b(new Color(colorArgb));
    }

    /**
     * The app theme is fetched from composer only to be null-checked; the returned modifier is
     * whatever PaddingKt.f gives for modifier and padding.
     */
    public static androidx.compose.ui.Modifier applyPadding(Composer composer, androidx.compose.ui.Modifier modifier, float padding) {
        ThemeKt.getAppTheme(composer).getClass();
        return PaddingKt.f(modifier, padding);
    }

    /**
     * The same Region instance is both appended to the caller's list and returned. Nothing checks
     * for duplicates, so calling twice with one zone adds two entries.
     */
    public static Region addRegion(String zone, String url, ArrayList list) {
        Region region = new Region(zone, url);
        list.add(region);
        return region;
    }

    /**
     * The char goes last: ch '/', s1 "a" and s2 "b" give "ab/".
     */
    public static String concatWithChar(char ch, String s1, String s2) {
        return new StringBuilder(s1).append(s2).append(ch).toString();
    }

    /**
     * s1 "w=", num1 3, s2 ",h=" and num2 4 give "w=3,h=4".
     */
    public static String concatIntPair(int num1, int num2, String s1, String s2) {
        return new StringBuilder(s1).append(num1).append(s2).append(num2).toString();
    }

    /**
     * Appends to the caller's builder, so earlier content is kept and the builder stays modified;
     * the returned string is its whole content.
     */
    public static String appendIntAndStrings(int num, String s1, String s2, StringBuilder builder) {
        builder.append(s1);
        builder.append(num);
        builder.append(s2);
        return builder.toString();
    }

    /**
     * Same pattern for a long with the string first: s "id=" and 42 append "id=42".
     */
    public static String appendLongAndString(long num, String s, StringBuilder builder) {
        builder.append(s);
        builder.append(num);
        return builder.toString();
    }

    /**
     * append(Object) turns a null Uri into "null", while a null s throws in the StringBuilder
     * constructor.
     */
    public static String appendUri(Uri d, String s) {
        return new StringBuilder(s).append(d).toString();
    }

    /**
     * Appends Class.toString, so s "type: " with String.class gives "type: class
     * java.lang.String".
     */
    public static String appendClassName(Class cls, String s) {
        return new StringBuilder(s).append(cls).toString();
    }

    /**
     * String concatenation turns a null operand into "null" rather than throwing.
     */
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * The append order differs from the parameter order: b "x", a 1, f "y" and e 2 add "x1y2".
     */
    public static String appendMixedFields(StringBuilder builder, int a, String b, int e, String f) {
        builder.append(b);
        builder.append(a);
        builder.append(f);
        builder.append(e);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder buildIntString(int num, String s1, String s2) {
        return new StringBuilder(s1).append(num).append(s2);
    }

    public static StringBuilder buildIntFourStrings(int num, String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(num).append(s2).append(s3).append(s4);
    }

    public static StringBuilder buildLongString(long num, String s1, String s2) {
        return new StringBuilder(s1).append(num).append(s2);
    }

    /**
     * Null guard only: it throws NullPointerException at the first null among a, b, c and d and
     * has no other effect.
     */
    public static void checkNotNullArgs(androidx.compose.ui.Modifier a, SnackbarHostState b, MutableState c, NavHostController d) {
        a.getClass();
        b.getClass();
        c.getClass();
        d.getClass();
    }

    /**
     * Each branch returns after releasing, so at most one release path runs. A null argument fails
     * every instanceof test and reaches ThrowingHelpers.throwNoArgs. Any Throwable, checked ones
     * included, is rethrown unchanged.
     */
    public static void closeAutoCloseable(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService)autoCloseable;
                // The common pool is skipped, and the method returns without shutting it down or
                // waiting.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day slices; the loop exits only once
                                // awaitTermination reports true.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            }
                            catch (InterruptedException ignored) {
                                // The first interrupt escalates to shutdownNow; later interrupts
                                // are swallowed and waiting continues.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status that the loop swallowed, so callers can
                        // still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray)autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm)autoCloseable).release();
                return;
            }
            // Reached only when no branch above matched.
            ThrowingHelpers.throwNoArgs();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same dispatch as closeAutoCloseable, but it accepts any Object. A value matching none of the
     * five types, or null, goes to ThrowingHelpers.throwNoArgs, and whatever that throws is
     * rethrown.
     */
    public static void closeObject(Object object) {
        try {
            if (object instanceof AutoCloseable) {
                ((AutoCloseable)object).close();
                return;
            }
            if (object instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService)object;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            }
                            catch (InterruptedException ignored) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (object instanceof TypedArray) {
                ((TypedArray)object).recycle();
                return;
            }
            if (object instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)object).release();
                return;
            }
            if (object instanceof MediaDrm) {
                ((MediaDrm)object).release();
                return;
            }
            ThrowingHelpers.throwNoArgs();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
