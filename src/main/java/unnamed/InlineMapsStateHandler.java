/*
 * Writes the stages of a map load into the InlineMapsViewModel's LiveData, with one instance per
 * stage chosen by kind. Kind 0, on subscription, posts Loading. Kind 1, on error, posts Failed
 * carrying the throwable. Any other kind posts Success and then publishes the maps, converted by
 * OverlayDataMapper, to the overlay LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import au.com.alnelin.inlinemaps.ui.InlineMapsViewModel;
import au.com.alnelin.inlinemaps.ui.OverlayDataMapper;
import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.models.maps.Map;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InlineMapsStateHandler implements Function1 {
    // 0 marks loading, 1 marks failure, anything else publishes the loaded maps
    public final int kind;
    public final InlineMapsViewModel viewModel;

    public InlineMapsStateHandler(InlineMapsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) result;
                this.viewModel.getLiveData().setValue(ViewStates.Loading.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) result;
                this.viewModel.getLiveData().setValue(new ViewStates.Failed(throwable));
                return Unit.INSTANCE;
            default:
                Map[] maps = (Map[]) result;
                // Success is set before the overlay data, so an observer of the view state can
                // briefly see Success while the overlay LiveData still holds its earlier value.
                this.viewModel.getLiveData().setValue(ViewStates.Success.INSTANCE);
                MutableLiveData overlayData = this.viewModel.getOverlayData();
                overlayData.setValue(OverlayDataMapper.INSTANCE.toUiModel(maps));
                return Unit.INSTANCE;
        }
    }
}
