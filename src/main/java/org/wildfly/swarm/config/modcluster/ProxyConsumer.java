/*
 * Callback that configures a Proxy in place; andThen runs this callback, then the next, on the
 * same instance.
 */
package org.wildfly.swarm.config.modcluster;

@FunctionalInterface
public interface ProxyConsumer<T extends Proxy<T>> {

    void accept(T value);

    default ProxyConsumer<T> andThen(ProxyConsumer<T> after) {
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
}
