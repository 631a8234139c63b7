// Stand-in for the default FirebaseApp's component container (FirebaseApp.get(Class)).
package registry;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.ConfigProvider;

public final class ComponentHub {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentHub getDefault() {
        return FirebaseApp.getInstance().components;
    }

    public synchronized Object getComponent(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type != ConfigProvider.class) {
                throw new IllegalArgumentException("No component registered for " + type.getName());
            }
            component = new ConfigProvider(FirebaseApp.getInstance());
            components.put(type, component);
        }
        return component;
    }
}
