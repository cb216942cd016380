/*
 * Writes small workbooks through EasyExcel with ContentCellStyleSheetWriteHandler registered, then
 * reopens them with POI to read the fill each cell got. One test checks where colours land under a
 * default head row; the other checks that more than 65,000 styled rows still write and keep their
 * colour to the last row.
 */
package top.dorrador.exsyExcelTool.style;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.excel.EasyExcel;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import top.dorrador.exsyExcelTool.vo.CalExcelVo;

public class ContentCellStyleSheetWriteHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fillsDataCellsWithTheChosenColourUnderADefaultHead() throws Exception {
        // Only the title element and the weekday element, so the sheet holds a head row and two
        // data rows.
        List<CalExcelVo> rows = CalExcelVo.generateCalendar("2026-03").subList(0, 2);
        File file = folder.newFile("colour.xlsx");
        EasyExcel.write(file, CalExcelVo.class)
                .registerWriteHandler(new ContentCellStyleSheetWriteHandler<CalExcelVo>(
                        p -> p.getRow().getContentType() == CalExcelVo.monthHead ? Color.RED : null, rows))
                .sheet().doWrite(rows);
        try (XSSFWorkbook workbook = new XSSFWorkbook(file)) {
            XSSFSheet sheet = workbook.getSheetAt(0);
            // Row 0 holds the head, so element 0, the title, lands on sheet row 1.
            assertEquals("一", sheet.getRow(0).getCell(0).getStringCellValue());
            XSSFCellStyle title = sheet.getRow(1).getCell(3).getCellStyle();
            assertEquals(FillPatternType.SOLID_FOREGROUND, title.getFillPatternEnum());
            assertArrayEquals(new byte[]{(byte) 255, 0, 0}, title.getFillForegroundXSSFColor().getRGB());
            XSSFCellStyle week = sheet.getRow(2).getCell(0).getCellStyle();
            // The weekday element gets null from the function; the test expects a white fill then,
            // not an unstyled cell.
            assertEquals(IndexedColors.WHITE.getIndex(), week.getFillForegroundColor());
        }
    }

    @Test
    public void writesMoreCellsThanAWorkbookHoldsStyles() throws Exception {
        List<List<Object>> rows = new ArrayList<>();
        // 65,001 elements, values 0 to 65000, one per row under a single head cell.
        for (int i = 0; i <= 65000; i++) {
            rows.add(Collections.singletonList(i));
        }
        File file = folder.newFile("many.xlsx");
        EasyExcel.write(file).head(Collections.singletonList(Collections.singletonList("n")))
                .registerWriteHandler(new ContentCellStyleSheetWriteHandler<List<Object>>(
                        p -> p.getRowIndex() % 2 == 0 ? Color.RED : null, rows))
                .sheet().doWrite(rows);
        try (XSSFWorkbook workbook = new XSSFWorkbook(file)) {
            // Sheet row 65001 holds element 65000. The function gives red only for even row
            // indexes, so this assertion holds only if the index handed for that cell is 65000,
            // the list position, rather than the sheet row.
            XSSFCellStyle last = workbook.getSheetAt(0).getRow(65001).getCell(0).getCellStyle();
            assertArrayEquals(new byte[]{(byte) 255, 0, 0}, last.getFillForegroundXSSFColor().getRGB());
        }
    }
}
