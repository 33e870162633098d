/*
 * Checks each transform against small hand-written payloads. It covers the tags request's method
 * and encoded path, the not-found error with an extra field and with no body, a tag read with a
 * field absent and written with fields unset, and retention units both known and unknown.
 */
package aws.sdk.kotlin.services.rbin.transform

import aws.sdk.kotlin.services.rbin.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.rbin.model.ResourceNotFoundExceptionReason
import aws.sdk.kotlin.services.rbin.model.ResourceTag
import aws.sdk.kotlin.services.rbin.model.RetentionPeriodUnit
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class TransformTest {
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    /**
     * Returns the error object instead of throwing it, so the test can read its message and
     * reason.
     */
    private fun notFound(body: HttpBody) =
        runBlocking { ResourceNotFoundExceptionDeserializer().deserialize(ExecutionContext(), HttpResponse(body)) }

    @Test
    fun listTagsRequestCarriesTheEncodedArnInItsPath() {
        val request = ListTagsForResourceRequest.Builder().apply { resourceArn = "arn:test:rbin:eu-west-1:111122223333:rule/r1 x" }.build()
        val http = runBlocking { ListTagsForResourceOperationSerializer().serialize(ExecutionContext(), request) }
        assertEquals(HttpMethod.GET, http.method)
        // The expected label is the ARN as encodeLabel percent-encodes it: each ':' becomes %3A,
        // the '/' becomes %2F and the space becomes %20, while letters, digits and '-' stay.
        assertEquals("/tags/arn%3Atest%3Arbin%3Aeu-west-1%3A111122223333%3Arule%2Fr1%20x", http.url.path)
    }

    @Test
    fun resourceNotFoundErrorSkipsUnknownFieldsAndMayHaveNoBody() {
        // Extra holds a nested object and array between Message and Reason, and Reason is still
        // expected, so the whole nested value must be skipped.
        val error = notFound(HttpBody("""{"Message":"no rule r1","Extra":{"a":[1,2]},"Reason":"RULE_NOT_FOUND"}""".encodeToByteArray()))
        assertEquals("no rule r1", error.message)
        assertEquals(ResourceNotFoundExceptionReason.RuleNotFound, error.reason)
        // HttpBody() has null bytes, so readAll gives null, and both fields are expected to stay
        // null.
        val empty = notFound(HttpBody())
        assertNull(empty.message)
        assertNull(empty.reason)
    }

    @Test
    fun readTagLeavesAnAbsentFieldUnset() {
        val tag = deserializeResourceTagDocument(json("""{"ResourceTagKey":"env","ResourceTagValue":"prod"}"""))
        assertEquals("env" to "prod", tag.resourceTagKey to tag.resourceTagValue)
        assertNull(deserializeResourceTagDocument(json("""{"ResourceTagKey":"env"}""")).resourceTagValue)
    }

    @Test
    fun writeTagLeavesOutUnsetFields() {
        fun write(tag: ResourceTag) = JsonSerializer().also { serializeResourceTagDocument(it, tag) }.toByteArray().decodeToString()
        val tag = ResourceTag.Builder().apply { resourceTagKey = "env"; resourceTagValue = "prod" }.build()
        assertEquals("""{"ResourceTagKey":"env","ResourceTagValue":"prod"}""", write(tag))
        // A tag with nothing set is expected to be written as an empty object, not as fields with
        // null values.
        assertEquals("{}", write(ResourceTag.Builder().build()))
    }

    @Test
    fun readRetentionPeriodKeepsAnUnknownUnit() {
        val period = deserializeRetentionPeriodDocument(json("""{"RetentionPeriodUnit":"DAYS","RetentionPeriodValue":7}"""))
        assertEquals(RetentionPeriodUnit.Days to 7, period.retentionPeriodUnit to period.retentionPeriodValue)
        val unit = deserializeRetentionPeriodDocument(json("""{"RetentionPeriodUnit":"WEEKS"}""")).retentionPeriodUnit
        // WEEKS is not a known wire value, so fromValue keeps it in Unknown. The cast throws if it
        // came back as anything else.
        assertEquals("WEEKS", (unit as RetentionPeriodUnit.Unknown).value)
    }
}
