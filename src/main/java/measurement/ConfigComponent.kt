package measurement

/** Component that reads configuration flags from its runtime. */
open class ConfigComponent(val runtime: MeasurementRuntime) : RuntimeComponent
