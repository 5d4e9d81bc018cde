/*
 * Walks every class declared in R and reads each field as a static int id. Each id needs top byte
 * 0x7f and must be unique in its class. A class uses one type byte, distinct from other classes.
 */
package bravonex.companion.meyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepPackageTypeAndUniqueness() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(type + "." + field.getName(), 0x7f, id >>> 24);
        assertTrue("repeated id " + field.getName(), ids.add(id));
        // Example: 0x7f040012 yields type byte 0x04.
        typeBytes.add(id >> 16 & 0xff);
      }
      assertEquals(type + " type bytes", 1, typeBytes.size());
      assertTrue(type + " shares its type byte", types.add(typeBytes.iterator().next()));
    }
  }
}
