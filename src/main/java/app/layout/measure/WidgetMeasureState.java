/*
 * Adds nothing to MeasureState; the constructor passes the logger holder on unchanged.
 */
package app.layout.measure;

public final class WidgetMeasureState extends MeasureState {
    public WidgetMeasureState(LoggerHolder appLoggerHolder) {
        super(appLoggerHolder);
    }
}
