/*
 * One Function1 that serves two uses, selected by kind, with the captured pair holding different
 * content for each. Kind 0 sets a semantics property on the receiver from the pair's first value
 * and returns Unit. Any other kind builds two configuration maps from the received configurations
 * and emits them in a single-item Observable.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations;
import au.com.alnelin.customweatheralert.data.usecase.ConditionsConfigurationsResult;
import au.com.alnelin.customweatheralert.data.usecase.GetConditionsConfigurationsUseCaseKt;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionsLambda implements Function1 {
    public final int kind;
    /**
     * For kind 0 the first element must be a String; for other kinds both elements must be
     * Booleans, or the casts below throw.
     */
    public final Pair $cardTags;

    public ConditionsLambda(Pair cardTags, int kind) {
        this.kind = kind;
        this.$cardTags = cardTags;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl padding = DatePickerKt.a;
                SemanticsPropertiesKt.g(semanticsPropertyReceiver, (String) this.$cardTags.getFirst());
                return Unit.INSTANCE;
            }
            default: {
                ConditionsConfigurations configurations = (ConditionsConfigurations) obj;
                // The two Booleans are passed in pair order, first then second, and the returned
                // pair supplies the two LinkedHashMaps in that same order.
                Pair maps = GetConditionsConfigurationsUseCaseKt.buildConfigurationMaps(configurations, (Boolean) this.$cardTags.getFirst(), (Boolean) this.$cardTags.getSecond());
                return Observable.just(new ConditionsConfigurationsResult(configurations, (LinkedHashMap) maps.getFirst(), (LinkedHashMap) maps.getSecond()));
            }
        }
    }
}
