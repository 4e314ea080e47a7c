package au.com.alnelin.common.content

/**
 * Defines a service for getting and setting stored preferences.
 */
interface PreferenceService {

    /**
     * Remove all stored preferences.
     */
    fun clear()

    /**
     * Set an int value with a given key
     *
     * @param value is the integer value to store
     * @param key is the value to differentiate between other requests
     */
    fun putInt(value: Int, key: String)

    /**
     * Gets the boolean value with the given key. Will use the default
     * value if the key can't be found
     *
     * @param key is value to differentiate between other requests
     * @param defaultValue is default boolean, will be returned if key is invalid
     * @return the request boolean value
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Returns the string value with the given key.
     *
     * @param key is value to differentiate between other requests
     * @return the request string value
     */
    fun getString(key: String): String

    /**
     * Returns the double value with the given key.
     *
     * @param key is value to differentiate between other requests
     * @return the request double value
     */
    fun getDouble(key: String): Double

    /**
     * Set a long value with a given key
     *
     * @param value is the long value to store
     * @param key is the value to differentiate between other requests
     */
    fun putLong(value: Long, key: String)

    /**
     * Set a double value with a given key
     *
     * @param key is the value to differentiate between other requests
     * @param value is the value to store
     */
    fun putDouble(key: String, value: Double)

    /**
     * Set a boolean value with a given key
     *
     * @param key is the name of the value to modify
     * @param value is the new value
     */
    fun putBoolean(key: String, value: Boolean)

    /**
     * Removes the specified key.
     *
     * @param key is key to be removed
     */
    fun remove(key: String)

    /**
     * Returns a stored float value.
     *
     * @param value is the float passed in
     * @return a float value
     */
    fun adjustFloat(value: Float): Float

    /**
     * Returns boolean if there is a key value pair or not
     *
     * @return whether the preferences contains the given key or not
     */
    fun contains(key: String): Boolean

    /**
     * Returns the long value with the given key.
     *
     * @param default is the default value
     * @param key is the name of the value to read
     * @return the request long value
     */
    fun getLong(default: Long, key: String): Long

    /**
     * Returns string value with the given key.
     *
     * @param key is value to differentiate between other requests
     * @param defValue is default string, will be returned if key is invalid
     * @return the request value
     */
    fun getStringOrDefault(key: String, defValue: String?): String?

    /**
     * Sets a float value.
     *
     * @param value is the new value to set
     */
    fun putFloat(value: Float)

    /**
     * Sets a string value with a given key
     *
     * @param key is the name of the value to modify
     * @param value is the value to store
     */
    fun putString(key: String, value: String?)

    /**
     * Returns the int value with the given key.
     *
     * @param defValue is the default value
     * @param key is the key to differentiate between other requests
     * @return the request int value
     */
    fun getInt(defValue: Int, key: String): Int
}
