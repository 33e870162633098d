// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.client

/** What an operation runs with. The transforms pass it through without reading it. */
class ExecutionContext
