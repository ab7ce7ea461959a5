package app.logging;

/**
 * Marker interface; LogHub records the position of such loggers when they are planted.
 */
public interface DebugLogger extends LogSink {

}
