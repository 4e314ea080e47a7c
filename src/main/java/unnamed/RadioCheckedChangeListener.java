/*
 * Reacts to a radio group's checked change in one of two ways, chosen by kind. Kind 0 shows or
 * hides footer controls of an add-new-set item binding. Any other kind animates the background
 * drawables of a SegmentedGroup and then forwards the event. The target is stored untyped and cast
 * by kind, so it must be an ItemAddNewSetFooterBinding for kind 0 and a SegmentedGroup otherwise.
 */
package unnamed;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.RadioGroup;

import au.com.alnelin.customweatheralert.databinding.ItemAddNewSetFooterBinding;
import au.com.alnelin.uilibrary.widgets.SegmentedGroup;

public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public RadioCheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean secondChecked = false;
        switch (this.kind) {
            case 0:
                // The checkbox and divider are VISIBLE only while the second radio button is
                // checked; otherwise they are GONE.
                if (checkedId == ((ItemAddNewSetFooterBinding) this.target).secondRadioButton.getId()) {
                    secondChecked = true;
                }
                ((ItemAddNewSetFooterBinding) this.target).checkBox.setVisibility(secondChecked ? View.VISIBLE : View.GONE);
                ((ItemAddNewSetFooterBinding) this.target).dividerView.setVisibility(!secondChecked ? View.GONE : View.VISIBLE);
                return;
            default:
                SegmentedGroup segmentedGroup = (SegmentedGroup) this.target;
                int stability = SegmentedGroup.$stable;
                // Every id that can become checked needs a TransitionDrawable in drawableMap,
                // because this lookup, unlike the previous drawable's, has no null test.
                Object checkedDrawable = segmentedGroup.drawableMap.get(Integer.valueOf(checkedId));
                ((TransitionDrawable) checkedDrawable).reverseTransition(200);
                // A lastCheckedId of 0 means nothing was checked before, so only the new drawable
                // transitions. Example: checking A reverses A once. Then checking B reverses B and
                // reverses A again, returning A to its starting state over 200 ms.
                if (segmentedGroup.lastCheckedId != 0) {
                    TransitionDrawable previousDrawable = (TransitionDrawable) segmentedGroup.drawableMap.get(Integer.valueOf(segmentedGroup.lastCheckedId));
                    if (previousDrawable != null) {
                        previousDrawable.reverseTransition(200);
                    }
                }
                // Recorded before forwarding so that the next change reverses this drawable.
                segmentedGroup.lastCheckedId = checkedId;
                RadioGroup.OnCheckedChangeListener onCheckedChangeListener = segmentedGroup.onCheckedChangeListener;
                if (onCheckedChangeListener == null) {
                    return;
                }
                // The group's own listener is called only after the animation state is updated. A
                // null listener just ends the call.
                onCheckedChangeListener.onCheckedChanged(radioGroup, checkedId);
                return;
        }
    }
}
