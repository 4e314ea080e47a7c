/*
 * Composable-content callback that draws one of five UI pieces, chosen by classId, from a flag,
 * two stored objects and a stored changed mask. invoke receives a Composer and an Integer; the
 * Integer is only type- and null-checked. Each case then casts first and second to the types its
 * target composable takes and calls it with the composer. Three constructors fill the same fields;
 * the first always fixes classId to 4, the others take it as an argument.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import au.com.alnelin.features.camera.CameraInfoBottomSheetComposeKt;
import au.com.alnelin.features.settings.settings.CountryItem;
import au.com.alnelin.features.settings.settings.Settings;
import au.com.alnelin.features.settings.settings.SettingsItem;
import au.com.alnelin.features.settings.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
	public final int classId;
	public final Object first;
	public final boolean flag;
	public final Object second;
	/**
	 * Changed-flags mask from the caller; every case except the default sets its lowest bit and
	 * passes the result through updateChangedFlags, so 0 becomes 1 and 4 becomes 5 before
	 * conversion.
	 */
	public final int changed;

	// the trailing argument is ignored; this constructor always selects the time picker case
	public ComposeLambda(Modifier modifier, AnalogTimePickerState state, int changed, boolean flag, int unusedId) {
		this.classId = 4;
		this.first = modifier;
		this.second = state;
		this.changed = changed;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int classId = this.classId;
		int changed = this.changed;
		boolean flag = this.flag;
		Unit unit = Unit.INSTANCE;
		Object second = this.second;
		Object first = this.first;
		switch(classId) {
		case 0: {
			Function0 function = (Function0)first;
			ComposableLambdaImpl content = (ComposableLambdaImpl)second;
			Composer composer = (Composer)composerArg;
			((Integer)changedArg).getClass();
			// The Integer argument was only cast and null-checked, its value never read; the flags
			// passed here come from the stored changed value instead.
			CameraInfoBottomSheetComposeKt.DynamicHeightBottomSheet(flag, function, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
			return unit;
		}
		case 1: {
			Modifier modifier = (Modifier)first;
			CountryItem item = (CountryItem)second;
			Composer composer = (Composer)composerArg;
			((Integer)changedArg).getClass();
			SettingsScreenKt.CountryItemRow(modifier, item, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
			return unit;
		}
		case 2: {
			Modifier modifier = (Modifier)first;
			SettingsItem item = (SettingsItem)second;
			Composer composer = (Composer)composerArg;
			((Integer)changedArg).getClass();
			SettingsScreenKt.SettingsItemRow(modifier, item, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
			return unit;
		}
		case 3: {
			ResolvedTextDirection direction = (ResolvedTextDirection)first;
			TextFieldSelectionManager manager = (TextFieldSelectionManager)second;
			Composer composer = (Composer)composerArg;
			((Integer)changedArg).getClass();
			TextFieldSelectionManagerKt.a(flag, direction, manager, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
			return unit;
		}
		default: {
			Modifier modifier = (Modifier)first;
			AnalogTimePickerState state = (AnalogTimePickerState)second;
			Composer composer = (Composer)composerArg;
			((Integer)changedArg).getClass();
			// Unlike cases 0 to 3, this case passes changed and flag as ordinary arguments and
			// builds the final flags from the constant 1 alone.
			int flags = RecomposeScopeImplKt.updateChangedFlags(1);
			TimePickerKt.d(modifier, state, this.changed, this.flag, composer, flags);
			return unit;
		}
		}
	}

	/**
	 * Stores a Settings value as second; the case chosen by classId later casts it to the type
	 * that case needs.
	 */
	public ComposeLambda(Modifier modifier, Settings settings, boolean flag, int changed, int classId) {
		this.classId = classId;
		this.first = modifier;
		this.second = settings;
		this.flag = flag;
		this.changed = changed;
	}

	/**
	 * General form used with any classId; first and second must match the types the chosen case
	 * casts them to, or invoke throws ClassCastException.
	 */
	public ComposeLambda(boolean flag, Object first, Object second, int changed, int classId) {
		this.classId = classId;
		this.flag = flag;
		this.first = first;
		this.second = second;
		this.changed = changed;
	}
}
