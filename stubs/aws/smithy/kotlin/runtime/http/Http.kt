// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET }

/** A message body: its bytes, or none at all. */
class HttpBody(internal val bytes: ByteArray? = null)

/** The body's bytes, or null where there is no body or it holds no bytes. */
suspend fun HttpBody.readAll(): ByteArray? = bytes?.takeIf { it.isNotEmpty() }
