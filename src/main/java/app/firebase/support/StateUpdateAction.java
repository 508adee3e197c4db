/*
 * Handler run with a database snapshot that records a selection. It writes the stored id to the
 * stored database reference, and when that id is 2 it also clears the question state's primary and
 * secondary text.
 */
package app.firebase.support;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final long id;

    public final QuestionState questionState;
    public final DatabaseReference ref;

    public StateUpdateAction(DatabaseReference reference, long j, QuestionState questionState) {
        this.ref = reference;
        this.id = j;
        this.questionState = questionState;
    }

    @Override
    public final Object invoke(Object obj) {
        DataSnapshot value = (DataSnapshot) obj;
        QuestionState questionState = this.questionState;
        // setValue only starts the database write, so the text reset below runs without waiting
        // for the write to finish.
        this.ref.setValue(Long.valueOf(this.id));
        long j = this.id;
        // Selecting id 2 also resets both text inputs.
        if (j == 2) {
            questionState.inputs.setPrimaryText("");
            questionState.inputs.setSecondaryText("");
        }
        return Unit.INSTANCE;
    }
}
