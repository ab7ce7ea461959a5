package app.logging;

/**
 * Base interface for loggers.
 */
public interface LogSink {

   /**
    * Every sink must accept both levels; a sink may drop either, as NoOpLogger does.
    */
   void debug(String m, Object... args);

   void error(Throwable t, String message, Object... args);
}
