/*
 * Kotlin four-argument function whose meaning depends on mode. Modes 0 to 2 are composable bodies
 * that receive a coil SubcomposeAsyncImageScope, an AsyncImagePainter.State.Loading, a Composer
 * and an Integer; they adjust the integer's bits and either draw a ProgressIndicatorKt.a indicator
 * coloured from the theme or call composer.O(). Mode 0 places the indicator directly through the
 * scope. Modes 1 and 2 first emit a node with a BoxKt.d measure policy and their own modifier,
 * then place the indicator inside it. The default branch does not use a Composer and returns a new
 * object built from its four arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.intl.LocaleList;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SubcomposeImageContent implements Function4 {
    /**
     * Fixed per instance; it also fixes how invoke reads its four untyped arguments, so callers
     * must pass the types the chosen branch casts to.
     */
    public final int mode;

    public SubcomposeImageContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scopeOrContext, Object stateOrContext, Object composerOrType, Object changedOrLocales) {
        switch (mode) {
            case 0: {
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) scopeOrContext;
                // The cast checks the second argument, so any value that is not
                // AsyncImagePainter.State.Loading throws ClassCastException before the composer is
                // touched.
                AsyncImagePainter.State.Loading state = (AsyncImagePainter.State.Loading) stateOrContext;
                Composer composer = (Composer) composerOrType;
                int intValue = ((Integer) changedOrLocales).intValue();
                // When bits 1 and 2 (mask 6) are both clear, they are filled from
                // composer.X(scope): 4 if it returns true, 2 otherwise. Example: an incoming 0
                // becomes 4 or 2, while an incoming 6 is left as it is.
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(subcomposeAsyncImageScope) ? 4 : 2;
                }
                // composer.u receives bit 0 and whether the masked value differs from 130.
                // Example: 2 & 0x83 = 2 passes true, 130 & 0x83 = 130 passes false, and 131 & 0x83
                // = 131 passes true.
                if (composer.u(intValue & 1, (intValue & 0x83) != 130)) {
                    // The arguments after the colour are constants, 2.0f, 0L, 0 and 0.0f, followed
                    // by 384 and 56; the colour is read from ThemeKt.getColors(composer) each time
                    // this branch runs.
                    ProgressIndicatorKt.a(subcomposeAsyncImageScope.f(Modifier.Companion.a, Alignment.Companion.e), ThemeKt.getColors(composer).progressIndicator, 2.0f, 0L, 0, 0.0f, composer, 384, 56);
                } else {
                    // On this path no indicator is drawn; composer.O() is the only call.
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) scopeOrContext;
                AsyncImagePainter.State.Loading state = (AsyncImagePainter.State.Loading) stateOrContext;
                Composer composer = (Composer) composerOrType;
                int intValue = ((Integer) changedOrLocales).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(subcomposeAsyncImageScope) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 0x83) != 130)) {
                    Modifier modifier = subcomposeAsyncImageScope.f(Modifier.Companion.a, Alignment.Companion.e);
                    // Unlike mode 0, the scope-aligned modifier is wrapped with SizeKt.p and
                    // 40.0f, and the result goes to the node, not to the indicator.
                    Modifier sizedModifier = SizeKt.p(modifier, 40.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    // The hash and the local map are captured before the node is started, then
                    // written into it by the Updater calls below.
                    int hashCode = Long.hashCode(composer.q());
                    PersistentCompositionLocalMap localMap = composer.s();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, sizedModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // A null result from composer.k() ends this branch: ComposablesKt.b() is
                    // called and, if it returns, throw null raises a NullPointerException.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.K();
                    // When composer.g() is true, the node is created through N with the
                    // ComposeUiNode.Companion.b constructor; otherwise t() is called instead.
                    if (composer.g()) {
                        composer.N(constructor);
                    } else {
                        composer.t();
                    }
                    // Each Updater call pairs a value with a ComposeUiNode.Companion field: the
                    // measure policy with g, the local map with f, the hash with j and the
                    // materialized modifier with d, while Updater.c takes k with no value.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // Inside the node the indicator is aligned through BoxScopeInstance.a with
                    // Alignment.Companion.e, rather than through the image scope.
                    ProgressIndicatorKt.a(BoxScopeInstance.a.f(Modifier.Companion.a, Alignment.Companion.e), ThemeKt.getColors(composer).progressIndicator, 2.0f, 0L, 0, 0.0f, composer, 384, 56);
                    // Runs on both the N and t paths, after the indicator has been emitted.
                    composer.x();
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) scopeOrContext;
                AsyncImagePainter.State.Loading state = (AsyncImagePainter.State.Loading) stateOrContext;
                Composer composer = (Composer) composerOrType;
                int intValue = ((Integer) changedOrLocales).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(subcomposeAsyncImageScope) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 0x83) != 130)) {
                    // Mode 2 differs from mode 1 only in its modifier: Alignment.Companion.h
                    // instead of e, then PaddingKt.j with 16, 0, 16, 32 and 2, then SizeKt.r with
                    // 80 by 80.
                    Modifier alignedModifier = subcomposeAsyncImageScope.f(Modifier.Companion.a, Alignment.Companion.h);
                    ThemeKt.getSpacing(composer).getClass();
                    ThemeKt.getSpacing(composer).getClass();
                    ThemeKt.getSpacing(composer).getClass();
                    Modifier sizedModifier = SizeKt.r(PaddingKt.j(alignedModifier, 16.0f, 0.0f, 16.0f, 32.0f, 2), 80.0f, 80.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    int hashCode = Long.hashCode(composer.q());
                    PersistentCompositionLocalMap localMap = composer.s();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, sizedModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.K();
                    if (composer.g()) {
                        composer.N(constructor);
                    } else {
                        composer.t();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    ProgressIndicatorKt.a(BoxScopeInstance.a.f(Modifier.Companion.a, Alignment.Companion.e), ThemeKt.getColors(composer).progressIndicator, 2.0f, 0L, 0, 0.0f, composer, 384, 56);
                    composer.x();
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The four arguments are read as CoroutineContext, Context, SelectedTextType and
                // LocaleList, and each call returns a new PlatformSelectionBehaviorsImpl; an
                // argument of another type throws ClassCastException.
                CoroutineContext coroutineContext = (CoroutineContext) scopeOrContext;
                Context context = (Context) stateOrContext;
                SelectedTextType selectedTextType = (SelectedTextType) composerOrType;
                LocaleList localeList = (LocaleList) changedOrLocales;
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            }
        }
    }
}
