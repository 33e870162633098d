package aws.sdk.kotlin.services.rbin.model

/**
 * Why a resource was not found. A wire value not known here is kept in [Unknown].
 */
sealed class ResourceNotFoundExceptionReason(val value: String) {
    object RuleNotFound : ResourceNotFoundExceptionReason("RULE_NOT_FOUND")
    class Unknown(value: String) : ResourceNotFoundExceptionReason(value)

    override fun toString() = value

    companion object {
        fun fromValue(value: String): ResourceNotFoundExceptionReason = when (value) {
            "RULE_NOT_FOUND" -> RuleNotFound
            else -> Unknown(value)
        }
    }
}
