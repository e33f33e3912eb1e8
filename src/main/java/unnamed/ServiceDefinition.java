package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ServiceDefinition {
    public static Map           map  = new HashMap();
    private String name;
    private String description;
    private String key;

    public ServiceDefinition(String serviceName, String dc, String serviceKey) {
        this.name = serviceName;
        this.description = dc;
        this.key = serviceKey;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return EncodedStrings.decode("") + this.name + "]";
    }
}
