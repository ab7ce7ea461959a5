/*
 * Static logging entry point: debug and error calls go to a LogcatLogger made once at class load,
 * while plant collects sinks in a copy-on-write list and flags the positions of DebugLogger ones.
 */
package app.logging;

import android.util.SparseBooleanArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Main class to use for logging
 */

public final class LogHub {

   static final SparseBooleanArray debugTreeFlags;
   static final List<LogSink> trees;
   private static final LogSink delegate;

   static {
      trees = new CopyOnWriteArrayList<LogSink>();
      debugTreeFlags = new SparseBooleanArray();
      delegate = new LogcatLogger();
   }

   public static void plant(LogSink tree) {
      // remember the index of debug loggers
      if (tree instanceof DebugLogger) {
         // The size before the add is the index the tree takes, so the flag key matches its
         // position.
         debugTreeFlags.append(trees.size(), true);
      }
      trees.add(tree);
   }

   public static void debug(String msg, Object... args) {
      delegate.debug(msg, args);
   }

   public static void error(Throwable t, String msg, Object... args) {
      delegate.error(t, msg, args);
   }

}
