/*
 * Value wrapper around the list of log events in one batched request, with equality and hashing
 * taken from the list.
 */
package app.logging3;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequest {
   public final ArrayList logRequests;

   public BatchedLogRequest(ArrayList logRequests) {
      this.logRequests = logRequests;
   }

   @Override
   public final List<LogEvent> logRequests() {
      return this.logRequests;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      // Any LogRequest with an equal list matches, so the order of the elements and each element's
      // equals decide the result.
      if(other instanceof LogRequest) {
         LogRequest request = (LogRequest)other;
         return this.logRequests.equals(request.logRequests());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // An empty list hashes to 1, giving 1 ^ 1000003 = 1000002.
      return this.logRequests.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BatchedLogRequest{logRequests=");
      builder.append(this.logRequests);
      builder.append("}");
      return builder.toString();
   }
}
