package aws.sdk.kotlin.services.rbin.model

/**
 * How long a resource is kept: a number of units.
 */
class RetentionPeriod private constructor(builder: Builder) {
    val retentionPeriodUnit: RetentionPeriodUnit? = builder.retentionPeriodUnit
    val retentionPeriodValue: Int? = builder.retentionPeriodValue

    class Builder {
        var retentionPeriodUnit: RetentionPeriodUnit? = null
        var retentionPeriodValue: Int? = null

        fun build() = RetentionPeriod(this)
    }
}
