/*
 * Adapts a composable call to the two-argument function shape. Invoke takes a Composer and an
 * Integer, ignores the Integer's value and calls NavHostKt.a. It passes the nine stored arguments,
 * the Composer and a flag derived from the stored changed value. All three variant branches run
 * the identical call, so variant does not change behaviour. Every field is fixed at construction,
 * so invoking again repeats the same call with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostLambda implements Function2 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  public final NavHostController navHostController;
  public final NavGraph navGraph;
  public final Modifier modifier;
  public final Alignment alignment;
  public final Function1 firstFunction;
  public final Function1 secondFunction;
  public final Function1 thirdFunction;
  public final Function1 fourthFunction;
  public final Function1 fifthFunction;
  /**
   * Kept exactly as passed to the constructor; only its lowest bit is set when it is forwarded.
   */
  public final int changed;

  public NavHostLambda(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 firstFunction, Function1 secondFunction, Function1 thirdFunction, Function1 fourthFunction, Function1 fifthFunction, int changed, int variant) {
    this.variant = variant;
    this.navHostController = navHostController;
    this.navGraph = navGraph;
    this.modifier = modifier;
    this.alignment = alignment;
    this.firstFunction = firstFunction;
    this.secondFunction = secondFunction;
    this.thirdFunction = thirdFunction;
    this.fourthFunction = fourthFunction;
    this.fifthFunction = fifthFunction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object flagsObject) {
    switch (this.variant) {
      case 0: {
        // Both casts run before the call. A wrong first-argument type or a non-Integer second
        // argument throws ClassCastException, and a null second argument throws
        // NullPointerException on unboxing. The unboxed value itself is discarded.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // OR-ing with 1 always sets the lowest bit of changed before RecomposeScopeImplKt.a
        // receives it: 4 becomes 5 and 5 stays 5.
        NavHostKt.a(this.navHostController, this.navGraph, this.modifier, this.alignment, this.firstFunction, this.secondFunction, this.thirdFunction, this.fourthFunction, this.fifthFunction, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        NavHostKt.a(this.navHostController, this.navGraph, this.modifier, this.alignment, this.firstFunction, this.secondFunction, this.thirdFunction, this.fourthFunction, this.fifthFunction, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
      }
      // Any variant other than 0 and 1, negatives included, lands here with the same effect.
      default: {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        NavHostKt.a(this.navHostController, this.navGraph, this.modifier, this.alignment, this.firstFunction, this.secondFunction, this.thirdFunction, this.fourthFunction, this.fifthFunction, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
