package top.dorrador.example;

import com.alibaba.excel.EasyExcel;

import java.awt.Color;
import java.util.List;

import top.dorrador.exsyExcelTool.style.ContentCellStyleSheetWriteHandler;
import top.dorrador.exsyExcelTool.vo.CalExcelVo;

/**
 * A caller's use of the library: writes one month's calendar, with a line of text under a few
 * days, to an .xlsx; the title row and the days with text are coloured. Arguments: the month as
 * yyyy-MM and the output path.
 */
public class CalendarExample {
    public static void main(String[] args) {
        String month = args[0];
        String path = args[1];
        List<CalExcelVo> rows = CalExcelVo.generateCalendar(month);
        CalExcelVo.contentForEach(rows, (row, time, filed) -> {
            if (time.endsWith("-01") || time.endsWith("-15")) {
                row.setValue(filed, row.getValue(filed) + CalExcelVo.wrap + "Pay day");
            }
        });
        // needHead(false): no head rows, so sheet row 0 is element 0.
        ContentCellStyleSheetWriteHandler<CalExcelVo> colours = new ContentCellStyleSheetWriteHandler<>(p -> {
            if (p.getRow().getContentType() == CalExcelVo.monthHead) {
                return new Color(255, 192, 0);
            }
            String text = p.getRow().getValue(CalExcelVo.fileds[p.getColumnIndex()]);
            return text != null && text.contains(CalExcelVo.wrap) ? new Color(198, 239, 206) : null;
        }, 0, rows);
        EasyExcel.write(path, CalExcelVo.class).needHead(false).registerWriteHandler(colours)
                .sheet(month).doWrite(rows);
        System.out.println("Wrote " + path);
    }
}
