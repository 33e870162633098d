package aws.sdk.kotlin.services.rbin.model

/**
 * The service found no resource for the request; [reason] says why.
 */
class ResourceNotFoundException private constructor(builder: Builder) : RuntimeException(builder.message) {
    val reason: ResourceNotFoundExceptionReason? = builder.reason

    class Builder {
        var message: String? = null
        var reason: ResourceNotFoundExceptionReason? = null

        fun build() = ResourceNotFoundException(this)
    }
}
