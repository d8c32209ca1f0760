/*
 * Checks by reflection that every constant in R's nested classes has top byte 0x7f, one type byte
 * per class, and no repeated value.
 */
package com.ralnerex.science11790;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreTheAppsAndUnique() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getFields()) {
                int v = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, v >>> 24);
                // The first field sets the class's type byte: 0x7f030005 gives 0x03.
                if (type == null) type = (v >> 16) & 0xff;
                assertEquals(name, (int) type, (v >> 16) & 0xff);
                // put returns the earlier name when a value repeats, failing the test.
                assertNull(name, ids.put(v, name));
            }
            assertNotNull(c.getSimpleName(), type);
            // Two classes sharing a type byte fail here.
            assertNull(c.getSimpleName(), types.put(type, c.getSimpleName()));
        }
        assertEquals(8, types.size());
    }
}
