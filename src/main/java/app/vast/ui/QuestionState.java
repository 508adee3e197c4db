/*
 * Declares no methods, so it carries no behavior of its own.
 */
package app.vast.ui;

public interface QuestionState {
}
