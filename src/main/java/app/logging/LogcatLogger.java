package app.logging;

/**
 * LogHub's delegate: hands debug messages to the sinks that LogHub flagged as DebugLogger, and
 * errors to every planted sink.
 */
final class LogcatLogger implements LogSink {

   @Override
   public void debug(String m, Object... args) {
      for (int i = 0; i < LogHub.trees.size(); i++) {
         if (LogHub.debugTreeFlags.get(i)) {
            LogHub.trees.get(i).debug(m, args);
         }
      }
   }

   @Override
   public void error(Throwable t, String message, Object... args) {
      for (LogSink tree : LogHub.trees) {
         tree.error(t, message, args);
      }
   }
}
