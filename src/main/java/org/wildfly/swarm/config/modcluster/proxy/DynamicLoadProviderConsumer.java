/*
 * Single-method callback that receives a DynamicLoadProvider bound to its own type.
 */
package org.wildfly.swarm.config.modcluster.proxy;

@FunctionalInterface
public interface DynamicLoadProviderConsumer<T extends DynamicLoadProvider<T>> {

    void accept(T value);
}
