// Stand-in for the runtime the transform code was written against.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

private val jsonFactory = JsonFactory()

/** The name a field has in a JSON object. */
class JsonSerialName(val name: String)

/** Reads one JSON object from [payload] through jackson-core's streaming parser. */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = jsonFactory.createParser(payload)
    private var fields = emptyList<SdkFieldDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        check(parser.nextToken() == JsonToken.START_OBJECT) { "expected a JSON object" }
        fields = descriptor.fields
    }

    // Moves onto the field's value. A name the descriptor lacks gives an index past its fields.
    override fun findNextFieldIndex(): Int? {
        if (parser.nextToken() != JsonToken.FIELD_NAME) return null
        val name = parser.currentName()
        parser.nextToken()
        return fields.find { it.serialName.name == name }?.index ?: fields.size
    }

    override fun deserializeString(): String {
        check(parser.currentToken() == JsonToken.VALUE_STRING) { "expected a string" }
        return parser.text
    }

    override fun deserializeInt(): Int = parser.intValue

    override fun skipValue() {
        parser.skipChildren()
    }
}

/** Writes JSON through jackson-core's generator. [toByteArray] gives what it has written. */
class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor) = generator.writeStartObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) =
        generator.writeStringField(descriptor.serialName.name, value)

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
