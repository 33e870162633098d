/*
 * Writes one ResourceTag as a JSON object through a serializer that the caller supplies. It uses
 * the same ResourceTagKey and ResourceTagValue names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.rbin.transform

import aws.sdk.kotlin.services.rbin.model.ResourceTag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceTagDocument(serializer: Serializer, input: ResourceTag) {
    val RESOURCETAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceTagKey"))
    val RESOURCETAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceTagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETAGKEY_DESCRIPTOR)
        field(RESOURCETAGVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null fields are written, so a tag whose value is null produces an object
        // containing just ResourceTagKey.
        input.resourceTagKey?.let { field(RESOURCETAGKEY_DESCRIPTOR, it) }
        input.resourceTagValue?.let { field(RESOURCETAGVALUE_DESCRIPTOR, it) }
    }
}
