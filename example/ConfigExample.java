/*
 * Builds a mod_cluster proxy with an SSL child and a simple load provider child, plus a messaging
 * address setting. It then prints each resource by reflection: first the Address path of its
 * class, then every non-null value from a getter marked with ModelNodeBinding, sorted by detyped
 * name.
 */
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import org.wildfly.swarm.config.messaging.activemq.server.AddressSetting;
import org.wildfly.swarm.config.modcluster.Proxy;
import org.wildfly.swarm.config.modcluster.proxy.SimpleLoadProvider;
import org.wildfly.swarm.config.runtime.Address;
import org.wildfly.swarm.config.runtime.ModelNodeBinding;

/**
 * Plays a caller of the library: builds a proxy and an address setting, then prints each one's
 * address and every attribute that is set, by the detyped name its getter is bound to.
 */
public class ConfigExample {

    public static void main(String[] args) throws Exception {
        Proxy<?> proxy = new Proxy<>("default");
        // Registered before the chained setters so that the changes they make are printed as they
        // happen.
        proxy.addPropertyChangeListener(e -> System.out.println(
                "changed " + e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue()));
        // The lambda form of configurationSsl receives a newly made child, and the supplier form
        // of simpleLoadProvider installs whatever the supplier returns.
        proxy.advertise(false)
                .balancer("mycluster")
                .statusInterval(10)
                .sessionDrainingStrategy(Proxy.SessionDrainingStrategy.ALWAYS)
                .proxy("proxy-one")
                .proxy("proxy-two")
                .configurationSsl(ssl -> System.out.println("configuring " + ssl.getClass().getSimpleName()))
                .simpleLoadProvider(() -> new SimpleLoadProvider<>());

        AddressSetting<?> setting = new AddressSetting<>("#")
                .maxSizeBytes(10485760L)
                .addressFullPolicy(AddressSetting.AddressFullPolicy.PAGE)
                .slowConsumerPolicy(AddressSetting.SlowConsumerPolicy.NOTIFY);

        print(proxy);
        print(proxy.subresources().configurationSsl());
        print(proxy.subresources().simpleLoadProvider());
        print(setting);
    }

    static void print(Object resource) throws Exception {
        // The runtime class itself must carry Address; if it does not, getAnnotation returns null
        // and value() throws.
        System.out.println(resource.getClass().getAnnotation(Address.class).value());
        // A TreeMap keeps the output sorted by name, because getMethods returns methods in no
        // particular order.
        Map<String, Object> attributes = new TreeMap<>();
        for (Method getter : resource.getClass().getMethods()) {
            ModelNodeBinding binding = getter.getAnnotation(ModelNodeBinding.class);
            // Only annotated getters are invoked, and attributes that were never set come back
            // null and are skipped.
            Object value = binding == null ? null : getter.invoke(resource);
            if (value != null) {
                attributes.put(binding.detypedName(), value);
            }
        }
        attributes.forEach((name, value) -> System.out.println("  " + name + " = " + value));
    }
}
