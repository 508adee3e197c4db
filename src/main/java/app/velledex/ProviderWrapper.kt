/*
 * Only deps is kept; questionState is never stored.
 */
package app.velledex

internal class ProviderWrapper(
    val deps: ProviderDeps,
    questionState: QuestionState)
