/*
 * Checks that Align.get turns left, right and center into the matching POI HorizontalAlignment and
 * null into GENERAL.
 */
package top.dorrador.exsyExcelTool.dynamicHead;

import static org.junit.Assert.assertEquals;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.junit.Test;

public class AlignTest {
    @Test
    public void getMapsToPoiAlignment() {
        assertEquals(HorizontalAlignment.LEFT, Align.get(Align.left));
        assertEquals(HorizontalAlignment.RIGHT, Align.get(Align.right));
        assertEquals(HorizontalAlignment.CENTER, Align.get(Align.center));
        assertEquals(HorizontalAlignment.GENERAL, Align.get(null));
    }
}
