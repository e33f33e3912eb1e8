package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//class
public class StringReplacer {
    private Map map;

    //constructor
    public StringReplacer() {
        this.map = new HashMap();
    }

    //methods
    public synchronized void add(String fromString, String toString) {
        this.map.put(fromString, toString);
    }

    public synchronized String getString(String text) {
        Set keys;
        for (Iterator iterator = (keys = this.map.keySet()).iterator(); iterator.hasNext(); ) {
            String key;
            if (text.indexOf(key = (String) iterator.next()) != -1)
                text = StringUtil.replace(text, key, (String) this.map.get(key));
        }
        return text;
    }
}
