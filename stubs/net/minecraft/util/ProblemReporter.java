// Stand-in for Minecraft.
package net.minecraft.util;

import org.slf4j.Logger;

public interface ProblemReporter {
    ProblemReporter DISCARDING = new ProblemReporter() {};
    interface PathElement { String get(); }
    class ScopedCollector implements ProblemReporter, AutoCloseable {
        /**
         * Collects and logs nothing, unlike Minecraft's collector.
         */
        public ScopedCollector(PathElement path, Logger logger) {}
        @Override
        public void close() {}
    }
}
