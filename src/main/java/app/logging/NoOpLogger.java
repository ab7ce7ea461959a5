package app.logging;

/**
 * Logger that ignores all messages.
 */
public class NoOpLogger implements LogSink {

   /**
    * Extra level outside LogSink; only callable through a NoOpLogger-typed reference.
    */
   public void info(String m, Object... args) {
      //NoOP
   }

   @Override
   public void debug(String m, Object... args) {
      //NoOP
   }

   @Override
   public void error(Throwable t, String message, Object... args) { //NoOP
   }
}
