/*
 * Single-method callback that receives a SimpleLoadProvider bound to its own type.
 */
package org.wildfly.swarm.config.modcluster.proxy;

@FunctionalInterface
public interface SimpleLoadProviderConsumer<T extends SimpleLoadProvider<T>> {

    void accept(T value);
}
