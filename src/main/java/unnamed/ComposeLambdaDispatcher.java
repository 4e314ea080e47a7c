/*
 * Keeps the arguments of one composable call, three objects plus an int, so that Compose can run
 * that call again; invoke(Composer, Integer) chooses the call by caseIndex. Each constructor
 * either takes caseIndex or fixes it, and stores first, second and third in the order the matching
 * branch casts them back. A constructor and its branch must therefore agree on types, or invoke
 * throws ClassCastException. In most branches changed is the caller's flag mask, which is passed
 * through RecomposeScopeImplKt.updateChangedFlags with bit 0 set; cases 4, 6, 9 and 14 pass it as
 * a plain argument instead.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.features.camera.PlayerControlsComposeKt;
import au.com.alnelin.features.favourites.NewConfigurationItemKt;
import au.com.alnelin.features.warning.compose.models.AreaWarningListModel;
import au.com.alnelin.features.warning.compose.view.WarningListComposableKt;
import au.com.alnelin.help_and_info.HelpAndInfoActivity;
import au.com.alnelin.help_and_info.HelpAndInfoActivityKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapEffectKt;
import com.alnelin.api.models.Location;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable restart lambda; caseIndex selects which composable is re-invoked.
public final class ComposeLambdaDispatcher implements Function2 {

   /**
    * Each value from 0 to 17 has its own branch in invoke; any other value, such as 18 or -1, runs
    * the default WarningList branch.
    */
   public final int caseIndex;
   /**
    * The three slots are typed as Object so one class can serve every branch; the chosen branch
    * casts them back to the parameter types of the call it makes.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Usually the flag mask of the original call. Cases 4, 6, 9 and 14 forward it as an ordinary
    * int argument, and case 12 hands it to MapEffectKt.c without updateChangedFlags.
    */
   public final int changed;

   /**
    * Fixes the branch to 9. There, changed and third are passed as positional arguments to
    * LazyLayoutItemContentFactoryKt.a, and the flag argument is the constant
    * updateChangedFlags(1).
    */
   public ComposeLambdaDispatcher(LazyLayoutItemProvider first, Object second, int changed, Object third, int i) {
      this.caseIndex = 9;
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.third = third;
   }

   /**
    * The first int becomes changed and the second picks the branch, so swapping them runs a
    * different composable. The objects must have the types that branch casts to.
    */
   public ComposeLambdaDispatcher(int flags, int caseIndex, Object first, Object second, Object third) {
      this.caseIndex = caseIndex;

      this.first = first;
      this.second = second;
      this.third = third;

      this.changed = flags;
   }

   /**
    * Compose calls this with the Composer and a boxed Integer. Except in case 12, the Integer is
    * only touched through getClass() or intValue(), which throws NullPointerException if it is
    * null. Every branch but case 12 returns Unit after the composable has run on the given
    * Composer.
    */
   @Override
   public final Object invoke(Object composer, Object integer) {
      switch (this.caseIndex) {
         case 8:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            HelpAndInfoActivity helpAndInfoActivity = (HelpAndInfoActivity) first;
            Location location2 = (Location) second;
            Function0 function0 = (Function0) third;
            Composer composer2 = (Composer) composer;
            ((Integer) integer).getClass();
            // OR-ing 1 sets bit 0 of the mask before it is normalised. Compose treats that bit as
            // a forced run, so the composable executes instead of being skipped for unchanged
            // arguments.
            HelpAndInfoActivityKt.HelpAndInfoScreen(helpAndInfoActivity, location2, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 9:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
            Composer composer3 = (Composer) composer;
            ((Integer) integer).getClass();
            // Here changed is a positional argument, so the flag mask is the fixed
            // updateChangedFlags(1) rather than one derived from the original call.
            LazyLayoutItemContentFactoryKt.a(lazyLayoutItemProvider, this.second, this.changed, this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 10:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
            LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) second;
            Function1 function1 = (Function1) third;
            Composer composer4 = (Composer) composer;
            ((Integer) integer).intValue();
            // Cases 10 and 11 share a LifecycleOwner-first layout. They differ only in the scope
            // type cast from second and in calling LifecycleEffectKt.e versus c.
            LifecycleEffectKt.e(lifecycleOwner, lifecycleStartStopEffectScope, function1, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 11:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
            LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) second;
            Function1 function12 = (Function1) third;
            Composer composer5 = (Composer) composer;
            ((Integer) integer).intValue();
            LifecycleEffectKt.c(lifecycleOwner2, lifecycleResumePauseEffectScope, function12, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 12:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            Function3 function3 = (Function3) third;
            Composer composer6 = (Composer) composer;
            // This is the only branch that returns the callee's result instead of Unit. It is also
            // the only one that passes the Composer's Integer on, unboxed, with changed given as
            // it was stored.
            return MapEffectKt.c(this.first, this.second, function3, this.changed, composer6, ((Integer) integer).intValue());
         }
         case 7: // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            TextContextMenuSession textContextMenuSession = (TextContextMenuSession) first;
            TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) second;
            Function0 function0 = (Function0) third;
            Composer composer8 = (Composer) composer;
            ((Integer) integer).intValue();
            DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, function0, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 6:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            Modifier modifier = (Modifier) first;
            Function1 function15 = (Function1) second;
            DatePickerColors datePickerColors = (DatePickerColors) third;
            Composer composer7 = (Composer) composer;
            ((Integer) integer).getClass();
            // changed goes in as the second positional argument. The mask is the constant
            // updateChangedFlags(7), so bits 0 to 2 are set whatever the original call passed.
            DatePickerKt.f(modifier, this.changed, function15, datePickerColors, composer7, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
         }
         case 13:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            Modifier modifier2 = (Modifier) first;
            Function1 function13 = (Function1) second;
            CameraViewModel cameraViewModel = (CameraViewModel) third;
            Composer composer9 = (Composer) composer;
            ((Integer) integer).intValue();
            MapsScreenComposeKt.MapsScreen(modifier2, function13, cameraViewModel, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 14:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            String string = (String) first;
            String string2 = (String) second;
            Function0 function02 = (Function0) third;
            Composer composer10 = (Composer) composer;
            ((Integer) integer).getClass();
            // The mask is the constant updateChangedFlags(1), and changed follows it as the last
            // argument.
            NewConfigurationItemKt.NewConfigurationItem(string, string2, function02, composer10, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
            return Unit.INSTANCE;
         }
         case 15:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            LatLng latLng = (LatLng) first;
            Function0 function03 = (Function0) second;
            CameraViewModel cameraViewModel2 = (CameraViewModel) third;
            Composer composer11 = (Composer) composer;
            ((Integer) integer).getClass();
            PlayerControlsComposeKt.PlayerControls(latLng, function03, cameraViewModel2, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 16:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            SnackbarHostState snackbarHostState = (SnackbarHostState) first;
            Modifier modifier3 = (Modifier) second;
            Function3 function33 = (Function3) third;
            Composer composer12 = (Composer) composer;
            ((Integer) integer).getClass();
            SnackbarHostKt.b(snackbarHostState, modifier3, function33, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 17:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            TextLinkScope textLinkScope = (TextLinkScope) first;
            Object[] objectArr = (Object[]) second;
            Function1 function14 = (Function1) third;
            Composer composer13 = (Composer) composer;
            ((Integer) integer).getClass();
            // Calls a method on the stored TextLinkScope instance rather than a top-level
            // function, so a null first throws NullPointerException here; second must be an
            // Object[].
            textLinkScope.b(objectArr, function14, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         default:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
         {
            AreaWarningListModel areaWarningListModel = (AreaWarningListModel) first;
            Function1 function16 = (Function1) second;
            Function3 function34 = (Function3) third;
            Composer composer14 = (Composer) composer;
            ((Integer) integer).intValue();
            WarningListComposableKt.WarningList(areaWarningListModel, function16, function34, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         // Java matches switch labels regardless of their order, so this label after default is
         // still reached only when caseIndex is 4.
         case 4:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
            Modifier modifier4 = (Modifier) first;
            ContextMenuColors contextMenuColors = (ContextMenuColors) second;
            Function1 function17 = (Function1) third;
            Composer composer15 = (Composer) composer;
            ((Integer) integer).getClass();
            // Same argument layout as case 14: the constant mask updateChangedFlags(1), then
            // changed as a trailing argument.
            ContextMenuUiKt.b(modifier4, contextMenuColors, function17, composer15, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
            return Unit.INSTANCE;
         case 5:  // invoke(androidx.compose.runtime.Composer,java.lang.Integer)
            ContextMenuColors contextMenuColors2 = (ContextMenuColors) first;
            Modifier modifier5 = (Modifier) second;
            // third must be a ComposableLambdaImpl here. A plain lambda stored through the
            // Function-typed constructor would fail this cast.
            ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) third;
            Composer composer16 = (Composer) composer;
            ((Integer) integer).getClass();
            ContextMenuUiKt.a(contextMenuColors2, modifier5, composableLambdaImpl4, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         // Re-runs the stored ComposableLambdaImpl directly with first and second as its two
         // arguments, so the lambda must accept two arguments.
         case 3:
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
            Composer composer17 = (Composer) composer;
            ((Integer) integer).getClass();
            // Bit 0 is OR-ed in after updateChangedFlags rather than before it, so it is set in
            // the final mask whatever the normalisation returns.
            composableLambdaImpl.invoke(first, second, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
            return Unit.INSTANCE;
         case 1:  // invoke(Landroidx/compose/runtime/Composer;Ljava/lang/Integer;)V
            Modifier modifier6 = (Modifier) first;
            ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) second;
            ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) third;
            Composer composer18 = (Composer) composer;
            ((Integer) integer).getClass();
            BasicTextContextMenuProviderKt.a(modifier6, providableCompositionLocal, composableLambdaImpl2, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 2:  // invoke(Landroidx/compose/runtime/Composer;Ljava/lang/Integer;)V
            TooltipState tooltipState = (TooltipState) first;
            MutableState mutableState = (MutableState) second;
            ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) third;
            Composer composer19 = (Composer) composer;
            ((Integer) integer).getClass();
            BasicTooltipKt.c(tooltipState, mutableState, composableLambdaImpl3, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 0:  // invoke(Landroidx/compose/runtime/Composer;Ljava/lang/Integer;)V
            OffsetProvider offsetProvider = (OffsetProvider) first;
            Alignment alignment = (Alignment) second;
            ComposableLambdaImpl composableLambdaImpl6 = (ComposableLambdaImpl) third;
            Composer composer20 = (Composer) composer;
            ((Integer) integer).getClass();
            AndroidSelectionHandles_androidKt.a(offsetProvider, alignment, composableLambdaImpl6, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Fixes the branch to 2 with typed parameters, matching the TooltipState, MutableState and
    * ComposableLambdaImpl casts in that branch.
    */
   public ComposeLambdaDispatcher(TooltipState first, MutableState second, ComposableLambdaImpl third, int changed) {
      this.caseIndex = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixes the branch to 3. The lambda comes first in the parameter list but is stored in third,
    * which is where case 3 reads it.
    */
   public ComposeLambdaDispatcher(ComposableLambdaImpl third, Object first, Object second, int changed) {
      this.caseIndex = 3;
      this.third = third;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixes the branch to 6. The int stored as changed is the value case 6 passes as the second
    * argument of DatePickerKt.f, not a flag mask.
    */
   public ComposeLambdaDispatcher(Modifier first, int changed, Function1 second, DatePickerColors third, int i) {
      this.caseIndex = 6;
      this.first = first;
      this.changed = changed;
      this.second = second;
      this.third = third;
   }

   /**
    * Takes caseIndex last and requires third to be a kotlin Function. Of the three ints, the fifth
    * parameter becomes changed and the sixth picks the branch.
    */
   public ComposeLambdaDispatcher(Object first, Object second, Function third, int i, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }
}
