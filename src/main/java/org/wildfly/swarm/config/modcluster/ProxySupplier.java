/*
 * Callback producing a Proxy; get returns the raw Proxy type, not T.
 */
package org.wildfly.swarm.config.modcluster;

@FunctionalInterface
public interface ProxySupplier<T extends Proxy> {
    Proxy get();
}
