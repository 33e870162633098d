// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method = HttpMethod.GET
    val url = UrlBuilder()
}

class UrlBuilder {
    var path = ""
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()
