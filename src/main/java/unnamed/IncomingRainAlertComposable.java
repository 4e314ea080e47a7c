/*
 * Captures every argument of IncomingRainAlertScreen so a recompose scope can redraw that screen
 * later through Compose's (Composer, changed-flags) lambda shape. invoke replays the stored
 * modifier, four booleans, two callbacks and four content lambdas, adding only the composer it
 * receives. The changed flags handed on come from updateChangedFlags on a fixed constant, and the
 * default mask is 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

   public final class IncomingRainAlertComposable
      implements Function2 {
      public final Modifier modifier;
      public final boolean showHeader;
      public final boolean showFooter;
      public final boolean showDivider;
      public final boolean showExtra;
      public final Function0 onConfirm;
      public final Function0 onDismiss;
      public final ComposableLambdaImpl titleContent;
      public final ComposableLambdaImpl bodyContent;
      public final ComposableLambdaImpl actionContent;
      public final Function2 extraContent;

      /**
       * Fields are kept in the screen's parameter order, which invoke relies on when it passes
       * them back positionally.
       */
      public IncomingRainAlertComposable(Modifier modifier, boolean showHeader, boolean showFooter, boolean showDivider, boolean showExtra, Function0 onConfirm, Function0 onDismiss, ComposableLambdaImpl titleContent, ComposableLambdaImpl bodyContent, ComposableLambdaImpl actionContent, Function2 extraContent, int flags) {
         this.modifier = modifier;
         this.showHeader = showHeader;
         this.showFooter = showFooter;
         this.showDivider = showDivider;
         this.showExtra = showExtra;
         this.onConfirm = onConfirm;
         this.onDismiss = onDismiss;
         this.titleContent = titleContent;
         this.bodyContent = bodyContent;
         this.actionContent = actionContent;
         this.extraContent = extraContent;
      }

      @Override
      public Object invoke(Object composerArg, Object changedArg) {
         // Both arguments are cast before drawing, so a non-Composer or non-Number argument throws
         // ClassCastException.
         Composer composer = (Composer) composerArg;
         ((Number) changedArg).intValue();
         // The three ComposableLambdaImpl fields are passed as Function2, the type the screen's
         // content slots take.
         IncomingRainAlertViewKt.IncomingRainAlertScreen(
            this.modifier,
            this.showHeader,
            this.showFooter,
            this.showDivider,
            this.showExtra,
            this.onConfirm,
            this.onDismiss,
            (Function2) this.titleContent,
            (Function2) this.bodyContent,
            (Function2) this.actionContent,
            this.extraContent,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(918552577),
            0
         );
         return Unit.INSTANCE;
      }
   }
