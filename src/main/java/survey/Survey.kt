package survey

/**
 * The survey an analytics event refers to; trackers receive it and pass it on.
 */
interface Survey
