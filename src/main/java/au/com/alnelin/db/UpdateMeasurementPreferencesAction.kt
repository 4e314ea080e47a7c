/*
 * Its suspend invoke operator takes no inputs and returns immediately without any work.
 */
package au.com.alnelin.db

class UpdateMeasurementPreferencesAction {

    suspend operator fun invoke() {
    }
}
