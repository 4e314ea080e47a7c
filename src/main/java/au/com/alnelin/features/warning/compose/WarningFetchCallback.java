/*
 * Turns a WarningsViewModel fetch result into a Kotlin one-argument callback. The mode chosen at
 * construction decides how invoke reads its argument: as a fetched Warning or as a Throwable. In
 * both cases invoke first sets the view model's warning state to Success or Failed. It then
 * launches a follow-up coroutine in the view model's scope. Two instances with different modes can
 * serve as the success and error handlers of the same fetch.
 */
package au.com.alnelin.features.warning.compose;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WarningFetchCallback implements Function1<Object, Unit>
{
	// 0 handles a fetched warning, any other value a fetch error
	public final int mode;
	/**
	 * View model whose warning state and coroutine scope every invoke call uses.
	 */
	public final WarningsViewModel viewModel;

	/**
	 * Stores mode as given, so any value other than 0 (for example 1 or -1) selects the error
	 * path.
	 */
	public WarningFetchCallback( WarningsViewModel localViewModel, int mode )
	{
		super();

		this.mode = mode;
		this.viewModel = localViewModel;
	}

	@Override
	public Unit invoke( Object param )
	{
		Object o = param;

		Unit unit = Unit.INSTANCE;

		switch( mode )
		{
			default:
				// Throws NullPointerException on a null argument before the cast, so a null result
				// never reaches the state.
				o.getClass();
				// A non-Throwable argument in this mode fails here with ClassCastException, before
				// any state changes.
				Throwable e = (Throwable) o;
				// State is set before the launch, so observers already see Failed when the
				// coroutine body runs.
				viewModel.getWarningState().setValue( new ViewStates.Failed( e ) );
				// The coroutine is tied to the view model's scope, so it is cancelled when that
				// scope ends.
				BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarningsViewModel$fetchWarningByCode$2$1( viewModel, null ) );
				break;

			case 0:
				o.getClass();
				Warning warning = (Warning) o;
				// Success carries no payload; the Warning itself goes only to the coroutine
				// launched next.
				viewModel.getWarningState().setValue( ViewStates.Success.INSTANCE );
				// Example: mode 0 with a Warning sets Success, then hands that Warning to the
				// launched coroutine.
				BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarningsViewModel$fetchWarningByCode$1$1( viewModel, warning, null ) );
				break;
		}

		return unit;
	}
}
