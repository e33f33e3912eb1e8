package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NameSet
{
    private List list;
    
    public NameSet() {
        this.list = new ArrayList();
    }
    
    public final void toggleName(final ServiceDefinition serviceDefinition) {
        if (this.hasItem(serviceDefinition)) {
            this.removeItem(serviceDefinition);
        }
        else {
            this.addItem(serviceDefinition);
        }
    }
    
    private void remove(final String key) {
        this.list.remove(key);
    }
    
    public final void removeItem(final ServiceDefinition serviceDefinition) {
        this.remove(serviceDefinition.getName());
    }
    
    public final void add(final String obj) {
        this.list.add(obj);
    }
    
    public final void addItem(final ServiceDefinition serviceDefinition) {
        this.add(serviceDefinition.getName());
    }
    
    public final boolean contains(final String o) {
        return this.list.contains(o);
    }
    
    public final boolean hasItem(final ServiceDefinition serviceDefinition) {
        return this.contains(serviceDefinition.getName());
    }

    public final boolean isEnabled(final ServiceDefinition serviceDefinition) {
        return this.hasItem(serviceDefinition);
    }
    
    public final void clear() {
        this.list.clear();
    }
    
    public final String[] getNames() {
        return (String[])this.list.toArray(new String[0]);
    }
}
