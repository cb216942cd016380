/*
 * Checks the element list generateCalendar builds, the order of contentForEach callbacks and how
 * EasyExcel writes the list without a head. As the March cases trace it, element 0 is the month
 * title and element 1 holds the weekday names, Monday first. After them comes one element per
 * week, with day numbers in columns one to seven, and then a final element that carries only the
 * month and content type 0.
 */
package top.dorrador.exsyExcelTool.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.excel.EasyExcel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CalExcelVoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generateCalendarPlacesDaysMondayFirst() {
        List<CalExcelVo> march = CalExcelVo.generateCalendar("2026-03");
        // March 2026 starts on a Sunday and has 31 days, so its days span six week rows, elements
        // 2 to 7. With the title, the weekday row and the final element, that makes nine.
        assertEquals(9, march.size());
        assertEquals("2026年03月", march.get(0).getOne());
        assertEquals((int) CalExcelVo.monthHead, march.get(0).getContentType());
        assertEquals("一", march.get(1).getOne());
        assertEquals("日", march.get(1).getSeven());
        // 2026-03-01 is a Sunday: alone in the last column of the first grid row.
        assertNull(march.get(2).getSix());
        assertEquals("01", march.get(2).getSeven());
        assertEquals("2026-03-01", march.get(2).getDayTimeSeven());
        assertEquals("02", march.get(3).getOne());
        assertEquals("31", march.get(7).getTwo());
        assertEquals("2026-03-31", march.get(7).getDayTimeTwo());
        // The 31st is a Tuesday; the rest of that week row stays null, not empty text.
        assertNull(march.get(7).getThree());
        CalExcelVo last = march.get(8);
        assertEquals("2026-03", last.getMonth());
        assertEquals(0, last.getContentType());
        assertNull(last.getOne());

        // 2026-06-01 is a Monday; June has 30 days.
        List<CalExcelVo> june = CalExcelVo.generateCalendar("2026-06");
        assertEquals("01", june.get(2).getOne());
        assertEquals("2026-06-01", june.get(2).getDayTimeOne());
        assertEquals("30", june.get(6).getTwo());
        assertNull(june.get(6).getThree());
        // The 30th falls on Tuesday of element 6, so element 7 holds no day in column one.
        assertNull(june.get(7).getOne());
    }

    @Test(expected = IllegalArgumentException.class)
    public void generateCalendarRejectsAnUnparseableMonth() {
        // A month that is not yyyy-MM is expected to fail with IllegalArgumentException rather
        // than yield an empty calendar.
        CalExcelVo.generateCalendar("March");
    }

    @Test
    public void contentForEachCallsOncePerDayInOrder() {
        List<CalExcelVo> rows = CalExcelVo.generateCalendar("2026-02");
        List<String> times = new ArrayList<>();
        CalExcelVo.contentForEach(rows, (row, time, filed) -> {
            times.add(time);
            if (time.equals("2026-02-14")) {
                row.setValue(filed, row.getValue(filed) + CalExcelVo.wrap + "note");
            }
        });
        // February 2026 has 28 days, with one callback each in date order.
        assertEquals(28, times.size());
        assertEquals("2026-02-01", times.get(0));
        // The callback writes through row.setValue on the field it is given, so the note lands in
        // that day's cell; the expected "14\nnote" shows that wrap is a newline.
        assertEquals("2026-02-28", times.get(27));
        // 2026-02-14 is a Saturday in the third grid row.
        assertEquals("14\nnote", rows.get(4).getSix());
    }

    @Test
    public void writtenSheetShowsTheGridOnly() throws Exception {
        List<CalExcelVo> rows = CalExcelVo.generateCalendar("2026-03");
        File file = folder.newFile("cal.xlsx");
        EasyExcel.write(file, CalExcelVo.class).needHead(false).sheet("2026-03").doWrite(rows);
        try (Workbook workbook = WorkbookFactory.create(file)) {
            Sheet sheet = workbook.getSheetAt(0);
            // getLastRowNum is zero-based, so 8 means nine rows, one per element, since
            // needHead(false) writes no head.
            assertEquals(8, sheet.getLastRowNum());
            assertEquals("2026年03月", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("日", sheet.getRow(1).getCell(6).getStringCellValue());
            Row first = sheet.getRow(2);
            // getLastCellNum is one past the last index, so only the seven day columns are
            // written, not the dayTime, month or content-type fields.
            assertEquals(7, first.getLastCellNum());
            Cell day = first.getCell(6);
            assertEquals("01", day.getStringCellValue());
            // Wrapped text and top alignment let the lines appended after wrap show beneath the
            // day number.
            assertEquals(true, day.getCellStyle().getWrapText());
            assertEquals(VerticalAlignment.TOP, day.getCellStyle().getVerticalAlignmentEnum());
            // POI measures column width in 1/256 of a character, so this is 15 characters.
            assertEquals(15 * 256, sheet.getColumnWidth(6));
        }
    }
}
