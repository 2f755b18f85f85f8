/*
 * Checks AddressSetting's fluent API through a subclass bound to itself. Setters return the same
 * instance and getters read the values back. Each policy enum prints its allowed value. Change
 * events carry Java property names and fire only for real changes while a listener is registered.
 * The class metadata places the resource under a messaging server.
 */
package org.wildfly.swarm.config.messaging.activemq.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ResourceType;

class AddressSettingTest {

    /**
     * Binds T to itself, as every setter's cast to T requires.
     */
    static class TestAddressSetting extends AddressSetting<TestAddressSetting> {
        TestAddressSetting(String key) {
            super(key);
        }
    }

    @Test
    void attributesAndPoliciesChainOnOneInstance() {
        TestAddressSetting setting = new TestAddressSetting("jms.queue.#");
        TestAddressSetting returned = setting.addressFullPolicy(AddressSetting.AddressFullPolicy.BLOCK)
                .slowConsumerPolicy(AddressSetting.SlowConsumerPolicy.KILL)
                .autoCreateQueues(true)
                .deadLetterAddress("DLQ")
                .maxSizeBytes(1024L)
                .maxDeliveryAttempts(5)
                .redeliveryMultiplier(2.0);

        // assertSame proves that the whole chain changed and returned the original object rather
        // than copies.
        assertSame(setting, returned);
        assertEquals("jms.queue.#", setting.getKey());
        // Enums are compared through toString, which the loops below tie to getAllowedValue.
        assertEquals("BLOCK", setting.addressFullPolicy().toString());
        assertEquals("KILL", setting.slowConsumerPolicy().toString());
        assertEquals(Boolean.TRUE, setting.autoCreateQueues());
        assertEquals("DLQ", setting.deadLetterAddress());
        assertEquals(Long.valueOf(1024L), setting.maxSizeBytes());
        assertEquals(Integer.valueOf(5), setting.maxDeliveryAttempts());
        assertEquals(Double.valueOf(2.0), setting.redeliveryMultiplier());
        // An attribute that was never set reads as null, not as a default value.
        assertNull(setting.expiryDelay());
        for (AddressSetting.AddressFullPolicy policy : AddressSetting.AddressFullPolicy.values()) {
            assertEquals(policy.getAllowedValue(), policy.toString());
        }
        for (AddressSetting.SlowConsumerPolicy policy : AddressSetting.SlowConsumerPolicy.values()) {
            assertEquals(policy.getAllowedValue(), policy.toString());
        }
    }

    @Test
    void listenerSeesChangesByJavaNameOnlyWhileRegistered() {
        TestAddressSetting setting = new TestAddressSetting("#");
        List<PropertyChangeEvent> events = new ArrayList<>();
        PropertyChangeListener listener = events::add;
        // Removing a listener that was never added must not throw, and the set to 1 that follows
        // reaches no one.
        setting.removePropertyChangeListener(listener);
        setting.maxSizeBytes(1L);

        setting.addPropertyChangeListener(listener);
        // The second maxSizeBytes(2L) repeats the current value, so only the change from 1 to 2
        // fires, which gives exactly one event.
        setting.maxSizeBytes(2L).maxSizeBytes(2L);
        setting.removePropertyChangeListener(listener);
        // Made after the removal, so the value 3 must never show up in an event.
        setting.maxSizeBytes(3L);

        assertEquals(1, events.size());
        // The event names the Java property, not the hyphenated name from the management model.
        assertEquals("maxSizeBytes", events.get(0).getPropertyName());
        assertEquals(1L, events.get(0).getOldValue());
        assertEquals(2L, events.get(0).getNewValue());
    }

    @Test
    void metadataPlacesTheSettingUnderAServer() {
        assertEquals("/subsystem=messaging-activemq/server=*/address-setting=*",
                AddressSetting.class.getAnnotation(Address.class).value());
        assertEquals("address-setting", AddressSetting.class.getAnnotation(ResourceType.class).value());
    }
}
