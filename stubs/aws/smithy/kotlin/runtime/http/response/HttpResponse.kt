// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody

class HttpResponse(val body: HttpBody)
