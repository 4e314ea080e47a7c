/*
 * Gathers many unrelated one-argument callbacks into a single class, with the branch fixed once at
 * construction. Each branch casts its argument to the type it needs. The branches cover a row
 * count on an SQLite connection, navigation option setup, semantics updates and permission-map
 * helpers. Others create view models from CreationExtras, step from a Context, View or
 * NavDestination to a related object, or build enter and exit transitions. Many branches call
 * getClass() on the argument only so that a null argument throws NullPointerException, and several
 * return null when no related object exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.internal.NavGraphImpl;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import au.com.alnelin.features.camera.ScreenCameraList;

import com.google.accompanist.permissions.MultiplePermissionsStateKt;
import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt;
import com.google.accompanist.permissions.MutablePermissionStateKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

// Single-argument function whose behaviour is selected by caseIndex.
public final class MultiCaseFunction implements Function1 {

   /**
    * Each value from 0 to 28 has its own branch; any other value runs the default branch.
    */
   public final int caseIndex;

   public MultiCaseFunction(int i) {
      this.caseIndex = i;
   }

   /**
    * Always stores 29, which has no branch of its own and so runs default.
    */
   public MultiCaseFunction(int i, ArrayList list) {
      this.caseIndex = 29;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.caseIndex) {
         case 0:
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            sQLiteConnection.getClass();
            int i = 0;
            // COUNT(*) yields one row, so step() normally returns true; if it does not, the result
            // stays 0.
            SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT COUNT(*) FROM measurement_preferences");
            try {
               if (sQLiteStatement.step()) {
                  // The cast keeps only the low 32 bits of the long, so a count above
                  // Integer.MAX_VALUE would wrap.
                  i = (int) sQLiteStatement.getLong(0);
               }
               return Integer.valueOf(i);
            } finally {
               // The finally block closes the statement both after the result is computed and when
               // step() or getLong() throws.
               sQLiteStatement.close();
            }
         case 1:
            NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
            navOptionsBuilder.getClass();
            ScreenCameraList screenCameraList = ScreenCameraList.INSTANCE;
            screenCameraList.getClass();
            navOptionsBuilder.h = screenCameraList;
            navOptionsBuilder.d = -1;
            PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
            popUpToBuilder.a = true;
            navOptionsBuilder.f_2 = true;
            navOptionsBuilder.g = popUpToBuilder.b;
            return kotlin.Unit.INSTANCE;
         case 2:
            SheetValue sheetValue = (SheetValue) obj;
            int i2 = ModalBottomSheetKt.b;
            // Returns true for every SheetValue.
            return Boolean.TRUE;
         case 3:
            SemanticsPropertiesKt.q((SemanticsPropertyReceiver) obj);
            return kotlin.Unit.INSTANCE;
         case 4:
            Offset offset = (Offset) obj;
            throw null;
         case 5:
            SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
            KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
            semanticsPropertyReceiver.set(SemanticsProperties.y, kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 6:
            ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
            // Builds text starting with "[", then paragraphInfo.b, then ", ".
            // MiscHelpers.appendIntChar receives the builder together with paragraphInfo.c and
            // ')', and its result is returned.
            StringBuilder sb = new StringBuilder("[");
            sb.append(paragraphInfo.b);
            sb.append(", ");
            return MiscHelpers.appendIntChar(sb, paragraphInfo.c, ')');
         case 7:
            return MultiplePermissionsStateKt.a((Map) obj);
         case 8:
            return MultiplePermissionsStateKt.b((Map) obj);
         case 9:
            return MutableMultiplePermissionsStateKt.d((Map) obj);
         case 10:
            return MutablePermissionStateKt.c((Boolean) obj);
         case 11:
            CreationExtras creationExtras = (CreationExtras) obj;
            // Each call creates a new view model around a SavedStateHandle built from these
            // extras.
            return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(creationExtras));
         case 12:
            Context context = (Context) obj;
            context.getClass();
            // Only a ContextWrapper has a base context, so any other Context gives null. Case 18
            // computes the same result.
            if (context instanceof ContextWrapper) {
               return ((ContextWrapper) context).getBaseContext();
            }
            return null;
         case 13:
            NavDestination navDestination = (NavDestination) obj;
            navDestination.getClass();
            NavGraph navGraph = navDestination.c;
            // Returns the graph held in c only when it is non-null and its g.c equals this
            // destination's b.e; otherwise returns null. Case 14 repeats this exactly.
            return (navGraph == null || navGraph.g.c != navDestination.b.e) ? null : navGraph;
         case 14:
            NavDestination navDestination2 = (NavDestination) obj;
            navDestination2.getClass();
            NavGraph navGraph2 = navDestination2.c;
            return (navGraph2 == null || navGraph2.g.c != navDestination2.b.e) ? null : navGraph2;
         case 15:
            NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
            navOptionsBuilder2.getClass();
            navOptionsBuilder2.c = true;
            return kotlin.Unit.INSTANCE;
         case 16:
            NavDestination navDestination3 = (NavDestination) obj;
            navDestination3.getClass();
            return navDestination3.b.e;
         case 17:
            CreationExtras creationExtras2 = (CreationExtras) obj;
            InitializerViewModelFactory initializerViewModelFactory = NavControllerViewModelKt.a;
            creationExtras2.getClass();
            // Returns a new NavControllerViewModel on every call; the extras are only
            // null-checked.
            return new NavControllerViewModel();
         case 18:
            ((Context) obj).getClass();
            ContextWrapper contextWrapper = obj instanceof ContextWrapper ? (ContextWrapper) obj : null;
            return contextWrapper != null ? contextWrapper.getBaseContext() : null;
         case 19:
            ((Context) obj).getClass();
            // Returns the context only if it is itself an Activity, so a wrapper around an
            // Activity gives null here. Case 18 returns such a wrapper's base context.
            return obj instanceof Activity ? (Activity) obj : null;
         case 20:
            NavDestination navDestination4 = (NavDestination) obj;
            navDestination4.getClass();
            return navDestination4.c;
         case 21:
            NavDestination navDestination5 = (NavDestination) obj;
            navDestination5.getClass();
            // Only a NavGraph can give a result; any other destination returns null.
            if (navDestination5 instanceof NavGraph) {
               NavGraphImpl navGraphImpl = ((NavGraph) navDestination5).g;
               return navGraphImpl.b(navGraphImpl.c);
            }
            return null;
         case 22:
            AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
            // Cases 22 and 23 pass the same AnimationSpecKt.e result and differ only in calling
            // EnterExitTransitionKt.f versus g.
            return EnterExitTransitionKt.f(AnimationSpecKt.e(700, 6, null), 2);
         case 23:
            AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
            return EnterExitTransitionKt.g(AnimationSpecKt.e(700, 6, null), 2);
         case 24:
            return ((NavBackStackEntry) obj).f;
         case 25:
            View view = (View) obj;
            view.getClass();
            ViewParent parent = view.getParent();
            // getParent() may return null or a ViewParent that is not a View; both cases give
            // null.
            if (parent instanceof View) {
               return (View) parent;
            }
            return null;
         case 26:
            View view2 = (View) obj;
            view2.getClass();
            // The tag stored under nav_controller_view_tag may hold the controller either directly
            // or through a WeakReference.
            Object tag = view2.getTag(androidx.navigation.R.id.nav_controller_view_tag);
            if (tag instanceof WeakReference) {
               // get() returns null once the referenced controller has been garbage-collected, so
               // this path can also yield null.
               return (NavController) ((WeakReference) tag).get();
            }
            if (tag instanceof NavController) {
               return (NavController) tag;
            }
            // Any other tag, or no tag at all, yields null.
            return null;
         case 27:
            GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
            throw null;
         case 28:
            Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
            throw null;
         default:
            Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
            throw null;
      }
   }
}
