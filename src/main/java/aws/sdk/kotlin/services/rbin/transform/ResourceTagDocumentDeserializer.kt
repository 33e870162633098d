/*
 * Reads one ResourceTag from a JSON object through a deserializer that the caller supplies. It
 * matches the keys ResourceTagKey and ResourceTagValue to builder fields and returns the built
 * tag.
 */
package aws.sdk.kotlin.services.rbin.transform

import aws.sdk.kotlin.services.rbin.model.ResourceTag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceTagDocument(deserializer: Deserializer): ResourceTag {
    val builder = ResourceTag.Builder()
    val RESOURCETAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceTagKey"))
    val RESOURCETAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceTagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETAGKEY_DESCRIPTOR)
        field(RESOURCETAGVALUE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key found sets its field, and a repeated key overwrites the earlier value.
            // Unknown keys are skipped, and null ends the object.
            when (findNextFieldIndex()) {
                RESOURCETAGKEY_DESCRIPTOR.index -> builder.resourceTagKey = deserializeString()
                RESOURCETAGVALUE_DESCRIPTOR.index -> builder.resourceTagValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This last expression of the lambda is the value deserializeStruct hands back, so it
        // becomes the function's result.
        builder.build()
    }
}
