/*
 * Wraps GetSunriseSunsetEntriesUseCase as a Function1 of Units. Each invoke asks the use case's
 * remoteRepository for a forecast graph with the stored offset, query and days, no forecast or
 * observational graph types, and both flags false.
 */
package unnamed;

import au.com.alnelin.features.usecase.GetSunriseSunsetEntriesUseCase;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;

import kotlin.jvm.functions.Function1;

public final class FetchSunriseSunsetLambda implements Function1 {
    public final GetSunriseSunsetEntriesUseCase remoteUseCase;
    public final long offset;
    public final String query;
    public final int days;

    public FetchSunriseSunsetLambda(GetSunriseSunsetEntriesUseCase remoteUseCase, long offset, String query, int days) {
        this.remoteUseCase = remoteUseCase;
        this.offset = offset;
        this.query = query;
        this.days = days;
    }

    @Override
    public final Object invoke(Object obj) {
        Units units = (Units) obj;
        // The long offset is narrowed to int, keeping only its low 32 bits; for example,
        // 4294967297L becomes 1.
        return this.remoteUseCase.remoteRepository.fetchForecastGraph((int) this.offset, this.query, units, this.days, new ForecastGraphType[0], new ObservationalGraphType[0], false, Boolean.FALSE);
    }
}
