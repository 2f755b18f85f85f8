package org.wildfly.swarm.config.modcluster.proxy;

import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ResourceType;

/**
 * The dynamic load provider of a proxy. A singleton child of a proxy, installed through the
 * Proxy setters; it has no attributes of its own.
 */
@Address("/subsystem=modcluster/proxy=*/load-provider=dynamic")
@ResourceType("load-provider")
public class DynamicLoadProvider<T extends DynamicLoadProvider<T>> {
}
