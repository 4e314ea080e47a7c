/*
 * Camera callback for a Compose map. Each call switches the view model's loading state on, then
 * starts an animated camera move toward the given bounds and zoom in the supplied coroutine scope.
 * When bounds is null, only the loading state changes.
 */
package au.com.alnelin.features.warning.compose.view;

import au.com.alnelin.features.warning.compose.WarningsViewModel;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MapBoundsCameraMove implements Function0<Unit>
{
	public final LatLngBounds bounds;
	public final CameraPositionState cameraState;
	public final WarningsViewModel viewModel;
	public final CoroutineScope scope;
	public final float zoom;

	/**
	 * Values are captured once; every invoke repeats the same move with them.
	 */
	public MapBoundsCameraMove( WarningsViewModel viewModel, LatLngBounds bounds, CoroutineScope scope, CameraPositionState cameraState, float zoom )
	{
		this.viewModel = viewModel;
		this.bounds = bounds;
		this.scope = scope;
		this.cameraState = cameraState;
		this.zoom = zoom;
	}

	@Override
	public Unit invoke()
	{
		// Set before the bounds check, so this happens on every call, including when bounds is
		// null.
		viewModel.getLoadingState().setValue( true );

		if( bounds != null )
		{
			// Zoom is passed through unchanged together with the captured camera state and scope.
			MapBoundsAnimationKt.launchMapBoundsAnimation( scope, cameraState, bounds, zoom );
		}

		return Unit.INSTANCE;
	}
}
