/*
 * Saves unit preferences for one uid. Each of the seven nullable unit choices has its own
 * chainable setter. executeService copies their value properties into a UnitBodyModel and wraps it
 * in a map under the single key "units". Only the uid is required, and any unit left unset goes
 * into the model as null.
 */
package au.com.alnelin.common.client.account

import au.com.alnelin.common.model.UnitBodyModel
import au.com.alnelin.common.services.AccountsService
import com.alnelin.api.client.Client
import com.alnelin.api.client.Units
import retrofit2.Call

class AccountSetUnitsClient : Client<Any>() {

    private var amount: Units.Amount? = null
    private var distance: Units.Distance? = null
    private var pressure: Units.Pressure? = null
    private var speed: Units.Speed? = null
    private var swellHeight: Units.SwellHeight? = null
    private var temperature: Units.Temperature? = null
    private var tideHeight: Units.TideHeight? = null
    private lateinit var uid: String

    override fun executeService(): Call<Any> {
        // Example: if only withDistance and withSpeed were called, the map holds one entry,
        // "units". Its model has distance and speed set from those choices' value properties, and
        // the other five properties are null.
        val service = mutableMapOf(
            "units" to UnitBodyModel().apply {
                // The safe call gives null for an unset choice instead of throwing.
                distance = this@AccountSetUnitsClient.distance?.value
                temperature = this@AccountSetUnitsClient.temperature?.value
                speed = this@AccountSetUnitsClient.speed?.value
                amount = this@AccountSetUnitsClient.amount?.value
                tideHeight = this@AccountSetUnitsClient.tideHeight?.value
                swellHeight = this@AccountSetUnitsClient.swellHeight?.value
                pressure = this@AccountSetUnitsClient.pressure?.value
            }
        )

        return createService(AccountsService::class.java).units(apiKey, uid, service)
    }

    fun withAmount(
        amount: Units.Amount?
    ): AccountSetUnitsClient {
        this.amount = amount

        return this
    }

    /**
     * Fills the pressure property, even though this setter's name differs from the field's name.
     */
    fun withAtmosphericPressure(
        pressure: Units.Pressure?
    ): AccountSetUnitsClient {
        this.pressure = pressure

        return this
    }

    fun withDistance(
        distance: Units.Distance?
    ): AccountSetUnitsClient {
        this.distance = distance

        return this
    }

    fun withSpeed(
        speed: Units.Speed?
    ): AccountSetUnitsClient {
        this.speed = speed

        return this
    }

    fun withSwellHeight(
        swellHeight: Units.SwellHeight?
    ): AccountSetUnitsClient {
        this.swellHeight = swellHeight

        return this
    }

    fun withTemperature(
        temperature: Units.Temperature?
    ): AccountSetUnitsClient {
        this.temperature = temperature

        return this
    }

    fun withTideHeight(
        tideHeight: Units.TideHeight?
    ): AccountSetUnitsClient {
        this.tideHeight = tideHeight

        return this
    }

    /**
     * Must be called before executeService, because uid is lateinit.
     */
    fun withUID(
        uid: String
    ): AccountSetUnitsClient {
        this.uid = uid

        return this
    }
}
