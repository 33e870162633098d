/*
 * Reads a RetentionPeriod from a JSON object through a deserializer that the caller supplies.
 * RetentionPeriodUnit is mapped to the unit enum through fromValue, and RetentionPeriodValue is
 * read as an integer. Both go onto a builder, which is built and returned once the object ends.
 */
package aws.sdk.kotlin.services.rbin.transform

import aws.sdk.kotlin.services.rbin.model.RetentionPeriod
import aws.sdk.kotlin.services.rbin.model.RetentionPeriodUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetentionPeriodDocument(deserializer: Deserializer): RetentionPeriod {
    val builder = RetentionPeriod.Builder()
    val RETENTIONPERIODUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RetentionPeriodUnit"))
    // This field is declared as an Integer, so its value is read with deserializeInt rather than
    // as a string.
    val RETENTIONPERIODVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONPERIODUNIT_DESCRIPTOR)
        field(RETENTIONPERIODVALUE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RETENTIONPERIODUNIT_DESCRIPTOR.index -> builder.retentionPeriodUnit = RetentionPeriodUnit.fromValue(deserializeString())
                RETENTIONPERIODVALUE_DESCRIPTOR.index -> builder.retentionPeriodValue = deserializeInt()
                // A null from findNextFieldIndex marks the end of the object and exits the
                // labelled loop. Unrecognised keys fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.build()
    }
}
