package aws.sdk.kotlin.services.rbin.model

/**
 * One tag of a resource: a key and its value, either of which may be unset.
 */
class ResourceTag private constructor(builder: Builder) {
    val resourceTagKey: String? = builder.resourceTagKey
    val resourceTagValue: String? = builder.resourceTagValue

    class Builder {
        var resourceTagKey: String? = null
        var resourceTagValue: String? = null

        fun build() = ResourceTag(this)
    }
}
