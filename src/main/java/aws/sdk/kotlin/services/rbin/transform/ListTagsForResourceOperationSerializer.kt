/*
 * Builds the HTTP request that lists a resource's tags. It is a GET with no body, and its path is
 * the literal segment tags followed by the label-encoded resource ARN.
 */
package aws.sdk.kotlin.services.rbin.transform

import aws.sdk.kotlin.services.rbin.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListTagsForResourceOperationSerializer : HttpSerialize<ListTagsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val pathSegments = listOf(
                "tags",
                "${input.resourceArn}".encodeLabel(),
            )
            // The segments are joined with a leading slash, so a resourceArn of abc becomes the
            // path /tags/abc.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
