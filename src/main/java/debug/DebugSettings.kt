package debug

/**
 * The developer settings switch. It is off until something turns it on, and App turns it off
 * again on logout.
 */
object DebugSettings {
    private var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
