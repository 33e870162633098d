package aws.sdk.kotlin.services.rbin.model

/**
 * The unit of a retention period. A wire value not known here is kept in [Unknown].
 */
sealed class RetentionPeriodUnit(val value: String) {
    object Days : RetentionPeriodUnit("DAYS")
    class Unknown(value: String) : RetentionPeriodUnit(value)

    override fun toString() = value

    companion object {
        fun fromValue(value: String): RetentionPeriodUnit = when (value) {
            "DAYS" -> Days
            else -> Unknown(value)
        }
    }
}
