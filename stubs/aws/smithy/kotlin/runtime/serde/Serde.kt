// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

enum class SerialKind { String, Integer }

/** One field of an object. [index] is its place among the fields of its object's descriptor. */
class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/** Reads an object field by field. [findNextFieldIndex] gives null at the object's end. */
interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun findNextFieldIndex(): Int?
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun skipValue()
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun endStruct()
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}
