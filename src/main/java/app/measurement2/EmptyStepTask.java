package app.measurement2;

/**
 * A task built on AbstractServiceTask that does no work of its own on tick.
 */
public final class EmptyStepTask extends AbstractServiceTask {

    /**
     * Only hands the service to AbstractServiceTask; this class keeps no state.
     */
    public EmptyStepTask(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final void onTick() {
        // Intentionally performs no action.
    }
}
