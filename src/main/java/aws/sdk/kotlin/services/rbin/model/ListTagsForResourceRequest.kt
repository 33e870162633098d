package aws.sdk.kotlin.services.rbin.model

/**
 * Asks for the tags on the resource that [resourceArn] names.
 */
class ListTagsForResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    class Builder {
        var resourceArn: String? = null

        fun build() = ListTagsForResourceRequest(this)
    }
}
