/*
 * Adapts one of three picker composables to the two-argument function shape. Invoke casts its
 * first argument to a Composer and unboxes and discards the second. It then calls OptionPicker,
 * ListPicker or MenuPicker with the stored selection, item list, selection callback and dismiss
 * callback. Every call passes the fixed constant 3073 through
 * RecomposeScopeImplKt.updateChangedFlags, so the flags sent to the picker never vary between
 * calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.camera.PickersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerLambda implements Function2 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  /**
   * A boxed Integer, so null can be held and is passed straight through to the picker.
   */
  public final Integer selected;
  public final List items;
  public final Function2 onItemSelected;
  public final Function0 onDismiss;

  public PickerLambda(Integer selected, List items, Function2 onItemSelected, Function0 onDismiss, int flags, int variant) {
    this.variant = variant;
    this.selected = selected;
    this.items = items;
    this.onItemSelected = onItemSelected;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object composerObject, Object flagsObject) {
    switch (this.variant) {
      case 0: {
        // A non-Integer second argument throws ClassCastException, and null throws
        // NullPointerException, before the picker is called.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        PickersKt.OptionPicker(this.selected, this.items, this.onItemSelected, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        PickersKt.ListPicker(this.selected, this.items, this.onItemSelected, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
      }
      // Any variant other than 0 and 1 shows MenuPicker.
      default: {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        PickersKt.MenuPicker(this.selected, this.items, this.onItemSelected, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
      }
    }
  }
}
