/*
 * Runnable that holds a relationship validation outcome and, when run, hands relation, uri, flag
 * and extras to the owning CallbackDispatcher's callback.
 */
package app.callbacks2;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationTask implements Runnable
{
    public final int relation;
    public final Uri uri;
    public final CallbackDispatcher owner;
    public final Bundle extras;
    public final boolean requiresValidation;

    public RelationshipValidationTask(CallbackDispatcher owner, int relation, Uri uri, boolean requiresValidation, Bundle extras)
    {
        this.owner = owner;
        this.relation = relation;
        this.uri = uri;
        this.requiresValidation = requiresValidation;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        // requiresValidation is passed as the boolean result argument of
        // onRelationshipValidationResult.
        owner.callback.onRelationshipValidationResult(relation, uri, requiresValidation, extras);
    }
}
