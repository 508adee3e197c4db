package app.logging3;

import java.util.List;

/**
 * A batch of log events sent in one request.
 */
public abstract class LogRequest {
   /**
    * All events of this batch go out together in one request.
    */
   public abstract List<LogEvent> logRequests();
}
