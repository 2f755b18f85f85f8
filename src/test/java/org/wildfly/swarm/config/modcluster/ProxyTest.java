/*
 * Exercises Proxy through a subclass bound to itself. It covers the chained attribute setters and
 * getters, the append and replace forms of the proxies list, and change events limited to real
 * scalar changes. It also covers each way of installing a singleton child, how ProxyConsumer
 * composes, and the reflective metadata that ties classes, getters, fields and children to the
 * management model. Each child setter replaces its slot whole, and a failing consumer leaves the
 * previous child in place.
 */
package org.wildfly.swarm.config.modcluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.wildfly.swarm.config.modcluster.proxy.ConfigurationSsl;
import org.wildfly.swarm.config.modcluster.proxy.ConfigurationSslConsumer;
import org.wildfly.swarm.config.modcluster.proxy.DynamicLoadProvider;
import org.wildfly.swarm.config.modcluster.proxy.SimpleLoadProvider;
import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.AttributeDocumentation;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;
import org.wildfly.swarm.config.runtime.ResourceDocumentation;
import org.wildfly.swarm.config.runtime.ResourceType;
import org.wildfly.swarm.config.runtime.SingletonResource;
import org.wildfly.swarm.config.runtime.Subresource;

class ProxyTest {

    /**
     * Binds T to itself, as the Proxy Javadoc asks of a subclass.
     */
    static class TestProxy extends Proxy<TestProxy> {
        TestProxy(String key) {
            super(key);
        }
    }

    @Test
    void attributesChainOnOneInstanceAndReadBack() {
        TestProxy proxy = new TestProxy("default");
        TestProxy returned = proxy.advertise(false)
                .balancer("mycluster")
                .statusInterval(10)
                .sessionDrainingStrategy(Proxy.SessionDrainingStrategy.NEVER);

        // The chain must return the original instance, not a copy.
        assertSame(proxy, returned);
        assertEquals("default", proxy.getKey());
        assertEquals(Boolean.FALSE, proxy.advertise());
        assertEquals("mycluster", proxy.balancer());
        assertEquals(Integer.valueOf(10), proxy.statusInterval());
        assertEquals(Proxy.SessionDrainingStrategy.NEVER, proxy.sessionDrainingStrategy());
        assertEquals("NEVER", proxy.sessionDrainingStrategy().toString());
        // ttl was never set, so it reads as null.
        assertNull(proxy.ttl());
    }

    @Test
    void proxiesListAppendsReplacesAndKeepsTheCallersList() {
        TestProxy proxy = new TestProxy("default");
        // proxy appends without dropping duplicates or nulls, giving one, one, null.
        proxy.proxy("one").proxy("one").proxy(null);
        assertEquals(Arrays.asList("one", "one", null), proxy.proxies());

        // The varargs form replaces the whole list instead of appending to it.
        proxy.proxies("two", "three");
        assertEquals(Arrays.asList("two", "three"), proxy.proxies());
        // An empty array leaves an empty list, not null.
        proxy.proxies(new String[0]);
        assertEquals(Collections.emptyList(), proxy.proxies());

        List<String> mine = new ArrayList<>();
        // The list form keeps the caller's list itself, so the later append lands in mine, as the
        // identity check below shows.
        proxy.proxies(mine).proxy("four");
        assertSame(mine, proxy.proxies());
        assertEquals(Collections.singletonList("four"), mine);
    }

    @Test
    void listenerSeesOnlyRealChangesWhileRegistered() {
        TestProxy proxy = new TestProxy("default");
        List<PropertyChangeEvent> events = new ArrayList<>();
        PropertyChangeListener listener = events::add;
        // Removing an unregistered listener must not throw, and the value before is set without
        // any event.
        proxy.removePropertyChangeListener(listener);
        proxy.loadBalancingGroup("before");

        proxy.addPropertyChangeListener(listener);
        // Repeating after changes nothing, and appending to proxies fires no event, so the only
        // event is the change from before to after.
        proxy.loadBalancingGroup("after").loadBalancingGroup("after").proxy("one");
        proxy.removePropertyChangeListener(listener);
        // Set after the removal, so no event may mention removed.
        proxy.loadBalancingGroup("removed");

        assertEquals(1, events.size());
        PropertyChangeEvent event = events.get(0);
        assertEquals("loadBalancingGroup", event.getPropertyName());
        assertEquals("before", event.getOldValue());
        assertEquals("after", event.getNewValue());
    }

    @Test
    void configurationSslReplacesTheChildInEachForm() {
        TestProxy proxy = new TestProxy("default");
        ConfigurationSsl<?> given = new ConfigurationSsl<>();
        // The instance form stores the given object as it is.
        proxy.configurationSsl(given);
        assertSame(given, proxy.subresources().configurationSsl());

        List<Object> configured = new ArrayList<>();
        // The consumer form makes a new child, passes it to the consumer and stores it, so
        // configured holds exactly the stored instance.
        proxy.configurationSsl(configured::add);
        ConfigurationSsl<?> fromConsumer = proxy.subresources().configurationSsl();
        assertEquals(Collections.singletonList(fromConsumer), configured);
        assertNotSame(given, fromConsumer);

        // The cast picks the consumer overload over the instance and supplier overloads, and a
        // null consumer still installs a fresh child.
        proxy.configurationSsl((ConfigurationSslConsumer) null);
        assertNotNull(proxy.subresources().configurationSsl());
        assertNotSame(fromConsumer, proxy.subresources().configurationSsl());

        // The form with no arguments installs an empty child and replaces the one before it.
        proxy.configurationSsl();
        ConfigurationSsl<?> empty = proxy.subresources().configurationSsl();
        assertNotNull(empty);
        // The consumer's exception propagates, and the slot keeps the earlier child, which the
        // check below confirms.
        assertThrows(IllegalStateException.class, () -> proxy.configurationSsl(ssl -> {
            throw new IllegalStateException("refused");
        }));
        assertSame(empty, proxy.subresources().configurationSsl());

        // A supplier that returns null clears the slot.
        proxy.configurationSsl(() -> null);
        assertNull(proxy.subresources().configurationSsl());
    }

    @Test
    void loadProvidersFillTheirOwnSlots() {
        TestProxy proxy = new TestProxy("default");
        assertNull(proxy.subresources().dynamicLoadProvider());
        SimpleLoadProvider<?> simple = new SimpleLoadProvider<>();

        // dynamicLoadProvider() returns the proxy for chaining, and each load provider has its own
        // slot, so filling one leaves the other and the SSL slot as they were.
        proxy.dynamicLoadProvider().simpleLoadProvider(() -> simple);

        assertNotNull(proxy.subresources().dynamicLoadProvider());
        assertSame(simple, proxy.subresources().simpleLoadProvider());
        assertNull(proxy.subresources().configurationSsl());
    }

    @Test
    void consumerAndThenRunsBothInOrderOnOneInstance() {
        TestProxy proxy = new TestProxy("default");
        List<Object> seen = new ArrayList<>();
        ProxyConsumer<TestProxy> first = p -> seen.add("first");
        // Adding its argument shows that both consumers receive the same proxy, in order, first
        // then second.
        ProxyConsumer<TestProxy> second = seen::add;

        first.andThen(second).accept(proxy);
        assertEquals(Arrays.asList("first", proxy), seen);

        // Composing with null does not throw; the NullPointerException comes only when the
        // composite is run.
        ProxyConsumer<TestProxy> broken = first.andThen(null);
        assertThrows(NullPointerException.class, () -> broken.accept(proxy));
    }

    @Test
    void metadataPlacesProxyAndChildrenInTheModel() throws Exception {
        // The wildcard stands for the proxy's key.
        assertEquals("/subsystem=modcluster/proxy=*", Proxy.class.getAnnotation(Address.class).value());
        assertEquals("proxy", Proxy.class.getAnnotation(ResourceType.class).value());
        assertEquals("/subsystem=modcluster/proxy=*/ssl=configuration",
                ConfigurationSsl.class.getAnnotation(Address.class).value());
        assertEquals("ssl", ConfigurationSsl.class.getAnnotation(ResourceType.class).value());
        // The two load providers differ only in the last segment of their address.
        assertEquals("/subsystem=modcluster/proxy=*/load-provider=dynamic",
                DynamicLoadProvider.class.getAnnotation(Address.class).value());
        assertEquals("load-provider", DynamicLoadProvider.class.getAnnotation(ResourceType.class).value());
        assertEquals("/subsystem=modcluster/proxy=*/load-provider=simple",
                SimpleLoadProvider.class.getAnnotation(Address.class).value());
        assertEquals("load-provider", SimpleLoadProvider.class.getAnnotation(ResourceType.class).value());

        // getMethod finds the public getter with no parameters, and its binding gives the
        // hyphenated model name.
        assertEquals("session-draining-strategy", Proxy.class.getMethod("sessionDrainingStrategy")
                .getAnnotation(ModelNodeBinding.class).detypedName());
        // getDeclaredField reaches the field whatever its access level.
        assertEquals("Base URL for MCMP requests.", Proxy.class.getDeclaredField("proxyUrl")
                .getAnnotation(AttributeDocumentation.class).value());

        // Children live in ProxyResources as annotated fields, and the matching public getter
        // carries Subresource.
        Field child = Proxy.ProxyResources.class.getDeclaredField("simpleLoadProvider");
        assertNotNull(child.getAnnotation(SingletonResource.class));
        assertEquals("Simple load provider returns constant pre-configured load balancing factor.",
                child.getAnnotation(ResourceDocumentation.class).value());
        assertNotNull(Proxy.ProxyResources.class.getMethod("simpleLoadProvider").getAnnotation(Subresource.class));
    }
}
