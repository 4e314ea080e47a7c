/*
 * Composes the content for one target string of an AnimatedContent transition and picks one of two
 * layouts by whether that string is empty. For a null or empty string it passes the shared state,
 * a remembered SingleArgFunction(5) and a remembered AuthContentLambda to AnimatedContentKt.b. The
 * AuthContentLambda is built from the view model, the three callbacks, showContent, flag and
 * counter. For any other string it emits a column layout node whose content is ContinueAsSection,
 * given showContent. Every value used comes from final fields set once by the constructor, and
 * Compose supplies the scope, string, composer and changed value on each call.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedAuthContent implements Function4 {
    public final State state;
    public final boolean showContent;
    public final AuthenticationViewModel viewModel;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final boolean flag;
    public final MutableIntState counter;

    /**
     * The constructor stores showDialog as state and registrationPrimaryDescription as
     * showContent. state is used only as the first argument to AnimatedContentKt.b, while
     * showContent reaches both branches.
     */
    public AnimatedAuthContent(MutableState showDialog, boolean registrationPrimaryDescription,
                               AuthenticationViewModel viewModel, Function0 onFirst, Function0 onSecond,
                               Function0 onThird, boolean flag, MutableIntState counter) {
        this.state = showDialog;
        this.showContent = registrationPrimaryDescription;
        this.viewModel = viewModel;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.flag = flag;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        // The four untyped arguments are cast in order to the scope, the target string, the
        // composer and an Integer that is unboxed, so a wrong type fails with ClassCastException.
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) param1;
        String status = (String) param2;
        Composer $composer = (Composer) param3;
        ((Integer) param4).intValue();
        // A null scope throws NullPointerException here, before any group is started.
        AnimatedContent.getClass();
        // Example: null or "" takes the first branch, while "a" takes the column branch.
        if (status == null || status.length() == 0) {
            // The two branches open replace groups with different keys, so moving from one branch
            // to the other replaces the previous branch's slots instead of reusing them.
            $composer.startReplaceGroup(502549232);
            Object rememberedValue$iv = $composer.rememberedValue();
            // A new SingleArgFunction(5) is built and handed to v() only when E() returns
            // Composer.Companion.getEmpty(). Otherwise the object from E() is reused.
            if (rememberedValue$iv == Composer.Companion.getEmpty()) {
                rememberedValue$iv = new SingleArgFunction(5);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            // rememberComposableLambda keeps one lambda wrapper at this call site across
            // recompositions and refreshes it with the AuthContentLambda built on each pass, so
            // that lambda sees the current field values.
            AnimatedContentKt.b(
                    this.state,
                    null,
                    (Function1) rememberedValue$iv,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1327037040, true, new AuthContentLambda(this.viewModel,
                                    this.onFirst, this.onSecond, this.onThird,
                                    this.showContent, this.flag, this.counter), $composer, 54),
                    $composer,
                    1573248,
                    58);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(502389086);
            // The measure policy, composition locals, key hash and modifier are all read before
            // the node is started, and the Updater calls below write them into it.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            // Long.hashCode folds the 64-bit key hash to an int as (int)(v ^ (v >>> 32)). For
            // example, 4294967298 becomes 2 ^ 1 = 3.
            int a = Long.hashCode($composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap s = $composer.getCurrentCompositionLocalMap();
            Modifier then = ComposedModifierKt.d($composer, Modifier.Companion);
            ComposeUiNode.y1.getClass();
            Function0 b = ComposeUiNode.Companion.b;
            // Without an applier, the code calls ComposablesKt.b() and, if that returns, throws
            // NullPointerException, so no node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.b();
                throw null;
            }
            $composer.startReusableNode();
            // While the composer is inserting, a new node is created from factory b. On
            // recomposition, the node already in the slot table is reused instead.
            if ($composer.getInserting()) {
                $composer.createNode(b);
            } else {
                $composer.useNode();
            }
            // These calls run between startReusableNode and endNode, so they apply to the node
            // that was just created or reused.
            Updater.d($composer, columnMeasurePolicy, ComposeUiNode.Companion.g);
            Updater.d($composer, s, ComposeUiNode.Companion.f);
            Updater.d($composer, a, ComposeUiNode.Companion.j);
            Updater.c($composer, ComposeUiNode.Companion.k);
            Updater.d($composer, then, ComposeUiNode.Companion.d);
            // ContinueAsSection is composed while the node is open, which places it inside the
            // column. endNode and then endReplaceGroup must follow, closing in the reverse order
            // of opening.
            PromoLoginViewKt.ContinueAsSection(this.showContent, $composer, 0);
            $composer.endNode();
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
