/*
 * Runs each transform once on sample data and prints what comes out: a tags request becomes an
 * HTTP request, a not-found error is read from a JSON body, a tag is read from JSON and written
 * back, and a retention period is read from JSON. Everything runs inside runBlocking because the
 * serialize and deserialize calls are suspend functions.
 */
package aws.sdk.kotlin.services.rbin.transform

import aws.sdk.kotlin.services.rbin.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking

/** Does the client's part for each job and prints the result. */
fun main() = runBlocking {
    val request = ListTagsForResourceRequest.Builder().apply { resourceArn = "arn:aws:rbin:us-east-1:123456789012:rule/abc" }.build()
    val http = ListTagsForResourceOperationSerializer().serialize(ExecutionContext(), request)
    println("list tags: ${http.method} ${http.url.path}")

    val body = HttpBody("""{"Message":"rule abc is gone","Reason":"RULE_NOT_FOUND"}""".encodeToByteArray())
    val error = ResourceNotFoundExceptionDeserializer().deserialize(ExecutionContext(), HttpResponse(body))
    // Reason prints through its toString, which gives the wire value, so this line ends with
    // (RULE_NOT_FOUND).
    println("not found: ${error.message} (${error.reason})")

    val tag = deserializeResourceTagDocument(JsonDeserializer("""{"ResourceTagKey":"team","ResourceTagValue":"ops"}""".encodeToByteArray()))
    println("read tag: ${tag.resourceTagKey}=${tag.resourceTagValue}")

    val serializer = JsonSerializer()
    serializeResourceTagDocument(serializer, tag)
    // toByteArray flushes the generator before copying its buffer, so the whole object is printed.
    println("write tag: ${serializer.toByteArray().decodeToString()}")

    val period = deserializeRetentionPeriodDocument(JsonDeserializer("""{"RetentionPeriodUnit":"DAYS","RetentionPeriodValue":30}""".encodeToByteArray()))
    println("retention: ${period.retentionPeriodValue} ${period.retentionPeriodUnit}")
}
