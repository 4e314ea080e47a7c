/*
 * Compose content for one navigation destination that shows the warning selected in the activity's
 * view model. On each composition it reads the "fromOverview" argument from the back-stack entry.
 * When a warning is selected, it draws WarningDetail with the top ad parameters for the stored
 * country setting. It then installs a back handler whose behaviour depends on that argument, and a
 * one-off effect that resets the activity's UI title. All state comes from the four values
 * captured at construction and from the activity's view model.
 */
package au.com.alnelin.features.warning.compose;

import android.os.BaseBundle;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import au.com.alnelin.common.model.Australia;
import au.com.alnelin.common.model.FuseSDKAdsParams;
import au.com.alnelin.common.model.TopAdsParams;
import au.com.alnelin.common.model.UnitedKingdom;
import au.com.alnelin.common.model.UnitedStates;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.features.main.MainActivity;
import au.com.alnelin.features.warning.compose.view.WarningDetailComposableKt;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;


/**
 * Fields are fixed at construction; each recomposition reads fresh data through activity rather
 * than caching it here.
 */
public final class WarningsNavContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>
{
	public final Modifier modifier;
	public final CoroutineScope scope;
	public final NavHostController navController;
	public final WarningsOverviewActivity activity;

	public WarningsNavContent( WarningsOverviewActivity activity, NavHostController navController, Modifier modifier, CoroutineScope scope )
	{
		super();
		this.activity = activity;
		this.navController = navController;
		this.modifier = modifier;
		this.scope = scope;
	}

	@Override
	public Unit invoke( AnimatedContentScope animatedContentScope, final NavBackStackEntry entry, Composer composer, final Integer i )
	{
		BaseBundle bundle;
		String fromOverviewText;
		final boolean fromOverview;

		// parseBoolean gives true only for "true" in any case, so a missing bundle, a missing key
		// or text such as "yes" all give false.
		fromOverview = Boolean.parseBoolean( ( fromOverviewText = ( ( bundle = entry.getArguments() ) == null ? null : bundle.getString( "fromOverview" ) ) ) );
		// Read again on every recomposition, so a change of selection shows up the next time this
		// content recomposes.
		final Warning associatedWarning = activity.getViewModel().getSelectedWarning();

		if( associatedWarning == null )
		{
			// The two branches use different group keys, so switching between no warning and a
			// warning replaces the group instead of reusing mismatched slots.
			composer.startReplaceGroup( 1477227605 );
			composer.endReplaceGroup();
		}
		else
		{
			composer.startReplaceGroup( 1477227606 );

			final TopAdsParams topAdsParams;
			final WarningsViewModel checkViewModel;
			final ILocalRepository checkLocalRepo;
			Integer selectedCountry;
			{
				checkViewModel = activity.getViewModel();
				checkLocalRepo = checkViewModel.getLocalRepository();
				selectedCountry = checkViewModel.getPreferenceService().getInt( 0, "selectedCountry" );
				// Top ad parameters of the selected country; any country other than 0 and 1 uses the US ones
				switch( selectedCountry )
				{
					case 0:
						FuseSDKAdsParams fuseSDKAdsParams = checkLocalRepo.getFuseSdkAdsParams();
						Australia australia;
						// Null when there are no ad params or no entry for the country;
						// WarningDetail then receives null.
						topAdsParams = fuseSDKAdsParams == null || ( australia = fuseSDKAdsParams.getAustralia() ) == null ? null : australia.getTop();
						break;
					case 1:
						FuseSDKAdsParams fuseSDKAdsParams1 = checkLocalRepo.getFuseSdkAdsParams();
						UnitedKingdom unitedKingdom;
						topAdsParams = fuseSDKAdsParams1 == null || ( unitedKingdom = fuseSDKAdsParams1.getUnitedKingdom() ) == null ? null : unitedKingdom.getTop();
						break;
					default:
						FuseSDKAdsParams fuseSDKAdsParams2 = checkLocalRepo.getFuseSdkAdsParams();
						UnitedStates unitedStates;
						topAdsParams = fuseSDKAdsParams2 == null || ( unitedStates = fuseSDKAdsParams2.getUnitedStates() ) == null ? null : unitedStates.getTop();
						break;
				}
			}

			WarningDetailComposableKt.WarningDetail( associatedWarning, modifier, topAdsParams, activity.isLoaded(), scope, composer, 0 );
			composer.endReplaceGroup();
		}

		// Each change check also records its value in the composer, so the checks must run in the
		// same order on every pass; the plain | on the next line keeps the activity check from
		// being skipped.
		boolean changed = composer.changed( fromOverview );
		boolean changed2 = composer.changedInstance( navController );

		boolean changed3 = ( changed | changed2 | composer.changedInstance( activity ) );

		// The back callback is rebuilt when any check reports a change or the stored entry is
		// Composer.Empty; otherwise the stored one is reused.
		Object cacheEntry = composer.rememberedValue();
		if( changed3 || cacheEntry == Composer.Companion.getEmpty() )
		{
			// With fromOverview set, the result of popBackStack() is ignored. Without it, a false result
			// finishes the activity; finishing the task's root would leave the task empty, so a
			// MainActivity root intent is started first.
			cacheEntry = (Function0<Unit>) () -> {
				if( fromOverview )
				{
					// Popping on a fresh back-stack entry usually removes this destination.
					navController.popBackStack();
				}
				else if( !navController.popBackStack() )
				{
					if( activity.isTaskRoot() )
					{
						activity.startActivity( MainActivity.Companion.createRootIntent( activity ) );
					}
					// Runs after the root intent is started, so the new activity is requested
					// before this one finishes.
					activity.finish();
				}
				return Unit.INSTANCE;
			};
			// Stores the new callback so later passes with unchanged inputs reuse the same
			// instance.
			composer.updateRememberedValue( cacheEntry );
		}

		// The callback captures fromOverview, so back behaviour follows the "fromOverview" argument.
		BackHandlerKt.BackHandler( true, (Function0<Unit>) cacheEntry, composer, 6, 0 );

		// Second remembered slot, keyed only on the activity, holds the effect body.
		boolean changed4 = composer.changedInstance( activity );
		cacheEntry = composer.rememberedValue();
		if( changed4 || cacheEntry == Composer.Companion.getEmpty() )
		{
			// The effect scope is unused; the body builds a title-reset object for the activity
			// and suspends in its invoke.
			cacheEntry = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) ( effectScope, continuation ) -> new WarningsOverviewSetupUiTitleReset( activity ).invoke( continuation );
			composer.updateRememberedValue( cacheEntry );
		}

		// Keyed on the constant Unit.INSTANCE, so the effect starts once when this content enters
		// composition and is not restarted when the remembered body is replaced.
		EffectsKt.LaunchedEffect( Unit.INSTANCE, (Function2) cacheEntry, composer, 6 );
		return Unit.INSTANCE;
	}
}
